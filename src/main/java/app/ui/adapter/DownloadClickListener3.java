package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.RecordDetailView;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import logging.Logger2;

/** The player chooser of a recent-classes row: mode 0 opens the downloads screen for the record, mode 1 streams its download links. */
public final class DownloadClickListener3 implements View.OnClickListener {
    public final int mode;
    public final AllRecordModel model;
    public final ImageView closeView;
    public final PdfRecordAdapter owner;

    public DownloadClickListener3(PdfRecordAdapter adapter, AllRecordModel model, ImageView closeView) {
        this.mode = 0;
        this.owner = adapter;
        this.model = model;
        this.closeView = closeView;
    }

    public DownloadClickListener3(AllRecordModel model, ImageView closeView, PdfRecordAdapter adapter) {
        this.mode = 1;
        this.model = model;
        this.closeView = closeView;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RecordDetailView recordDetailView = this.owner.videoRecordListener;
                if (recordDetailView != null) {
                    recordDetailView.showPosition(this.model.getId(), this.model.getYtFlag());
                }
                this.owner.listener.onRecordPlay(this.model);
                this.closeView.callOnClick();
                this.owner.activity.startActivity(new Intent(this.owner.activity, VideoDownloadActivity.class));
                return;
            }
            default: {
                Logger2.log(this.model.toString());
                this.closeView.callOnClick();
                this.owner.playStream(this.model, this.model.getDownloadLink(), this.model.getDownloadLink2(), true);
            }
        }
    }
}
