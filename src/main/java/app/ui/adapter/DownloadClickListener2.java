/*
 * Runs one of two actions for a recorded item, with the mode fixed by the constructor overload:
 * (model, closeButton, adapter) streams the item and (adapter, model, closeButton) opens the
 * download screen. Both first click closeButton programmatically, then start their action.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.RecordDetailView;
import logging.Logger2;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

public final class DownloadClickListener2 implements View.OnClickListener {
   public final int mode;
   public final AllRecordModel model;
   public final ImageView closeButton;
   public final FolderContentAdapter adapter;

   @Override
   public void onClick(View v) {
      switch (mode) {
         case 0: {
            FolderContentAdapter adapter = this.adapter;
            AllRecordModel model = this.model;
            View close = this.closeButton;
            RecordDetailView recordDetailView = adapter.progressTracker;
            // progressTracker may be null, so the position is reported only when one is set; the
            // listener hears of the selection before the download screen starts.
            if (recordDetailView != null) {
               recordDetailView.showPosition(model.getId(), model.getYtFlag());
            }
            adapter.listener.onContentSelected(model);
            close.callOnClick();
            adapter.context.startActivity(new Intent(adapter.context, VideoDownloadActivity.class));
            return;
         }
         default: {
            AllRecordModel model = this.model;
            View close = this.closeButton;
            FolderContentAdapter adapter = this.adapter;
            Logger2.log(model.toString());
            close.callOnClick();
            // Both download links are passed to playStreaming, with true as its last argument.
            adapter.playStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            return;
         }
      }
   }

   public DownloadClickListener2(AllRecordModel model, ImageView closeButton, FolderContentAdapter adapter) {
      this.mode = 1;
      this.model = model;
      this.closeButton = closeButton;
      this.adapter = adapter;
   }

   public DownloadClickListener2(FolderContentAdapter adapter, AllRecordModel model, ImageView closeButton) {
      this.mode = 0;
      this.adapter = adapter;
      this.model = model;
      this.closeButton = closeButton;
   }
}
