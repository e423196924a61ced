/*
 * Handles clicks on a RecordAdapter row in two modes. Mode 0 reports the record's id and yt flag
 * to the adapter's callback, if one is set, and passes the record to actions.updateRecord. It then
 * fires the stored ImageView's own click and opens VideoDownloadActivity. Any other mode logs the
 * record, fires the ImageView click and starts streaming with both download links and true.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import app.callbacks.RecordDetailView;
import logging.Logger2;

import java.util.Objects;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordAdapter owner;
    public final AllRecordModel model;
    /**
     * callOnClick runs whatever click listener is attached to this image, at the moment of the
     * click.
     */
    public final ImageView view;

    public VideoDownloadClickListener(RecordAdapter adapter, AllRecordModel allRecordModel, ImageView imageView, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.model = allRecordModel;
        this.view = imageView;
    }

    @Override
    public final void onClick(View view) {
        // The onClick parameter named view hides this field, so the field is read through
        // this.view.
        switch (this.mode) {
            case 0: {
                RecordAdapter recordAdapter = this.owner;
                AllRecordModel allRecordModel = this.model;
                ImageView imageView = this.view;
                RecordDetailView recordCallback = recordAdapter.callback;
                // The callback is optional; without one the position report is skipped and the
                // rest still runs.
                if (recordCallback != null) {
                    recordCallback.showPosition(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The record is passed to updateRecord before the image click and the activity
                // start, so both run after that update.
                recordAdapter.actions.updateRecord(allRecordModel);
                imageView.callOnClick();
                recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, VideoDownloadActivity.class));
                return;
            }
            default: {
                RecordAdapter recordAdapter2 = this.owner;
                AllRecordModel allRecordModel2 = this.model;
                ImageView imageView2 = this.view;
                // Throws NullPointerException at once if the adapter is null.
                Objects.requireNonNull(recordAdapter2);
                Logger2.log(allRecordModel2.toString());
                imageView2.callOnClick();
                // Both download links are passed along; the final argument is true.
                recordAdapter2.startStreaming(allRecordModel2, allRecordModel2.getDownloadLink(), allRecordModel2.getDownloadLink2(), true);
            }
        }
    }
}
