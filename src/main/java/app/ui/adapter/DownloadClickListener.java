/*
 * Handles a tap on a recorded-video row in one of two modes, fixed by which constructor built the
 * listener. Mode 0 passes the record's id and flag to the adapter's detail callback, updates the
 * record through the adapter's actions, fires the image view's own click listener and starts the
 * downloads activity. Mode 1 logs the record, fires the same image view's listener and hands both
 * of the record's download links to the adapter's streaming method.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.RecordDetailView;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import logging.Logger2;

public final class DownloadClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: the constructor whose first argument is the adapter sets 0, the one
     * taking the model first sets 1.
     */
    public final int mode;
    public final AllRecordModel model;
    public final ImageView closeView;
    public final RecordAdapter owner;

    public DownloadClickListener(RecordAdapter recordAdapter, AllRecordModel allRecordModel, ImageView imageView) {
        this.mode = 0;
        this.owner = recordAdapter;
        this.model = allRecordModel;
        this.closeView = imageView;
    }

    public DownloadClickListener(AllRecordModel allRecordModel, ImageView imageView, RecordAdapter recordAdapter) {
        this.mode = 1;
        this.model = allRecordModel;
        this.closeView = imageView;
        this.owner = recordAdapter;
    }

    // Mode 0 opens the downloads screen; any other mode passes the record's download links to the adapter.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RecordDetailView recordDetailView = this.owner.callback;
                if (recordDetailView != null) {
                    // Runs only when the adapter has a detail callback; the record update and the
                    // screen launch below run either way.
                    recordDetailView.showPosition(this.model.getId(), this.model.getYtFlag());
                }
                this.owner.actions.updateRecord(this.model);
                // Triggers whatever click listener the image view already carries, before the new
                // activity is started.
                this.closeView.callOnClick();
                this.owner.activity.startActivity(new Intent(this.owner.activity, VideoDownloadActivity.class));
                return;
            }
            default: {
                Logger2.log(this.model.toString());
                this.closeView.callOnClick();
                // The trailing true is passed through to startStreaming unchanged.
                this.owner.startStreaming(this.model, this.model.getDownloadLink(), this.model.getDownloadLink2(), true);
                return;
            }
        }
    }
}
