/*
 * Handles two taps on a study-material row, chosen by mode: 0 opens the PDF viewer, and any other
 * value passes a non-free item to the hosting StudyMaterialActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyMaterialClickListener implements View.OnClickListener {
   public final int mode;
   public final StudyListAdapter.PdfViewHolder holder;
   public final StudyModel study;

   public StudyMaterialClickListener(StudyListAdapter.PdfViewHolder holder, StudyModel study, int mode) {
      this.mode=mode;
      this.holder = holder;
      this.study = study;
   }

   @Override
   public void onClick(View v) {
      int m=this.mode;
      switch (m){
         case 0:
            // The text is disabled before the viewer starts, so a second tap before the delayed
            // action runs is ignored.
            StudyListAdapter.PdfViewHolder holder0 = this.holder;
            StudyModel study0 = this.study;
            ((TextView)holder0.binding.viewPdfText).setEnabled(false);
            // A no-argument Handler uses the current thread's Looper, here the UI thread that
            // delivers clicks.
            Handler handler = new Handler();
            // re-enables the button after a short delay to block repeated taps
            handler.postDelayed(new app.listeners.DelayedAction(holder0, 26), 2500L);
            Intent intent = new Intent(holder0.adapter.context, PdfViewerActivity.class);
            intent.putExtra("title", study0.getTitle());
            intent.putExtra("url", study0.getPdfLink());
            intent.putExtra("save_flag", study0.getSaveFlag());
            holder0.adapter.context.startActivity(intent);
            break;
         default:
            StudyListAdapter.PdfViewHolder holder1 = this.holder;
            StudyModel study1 = this.study;
            // Only freeStatus 1 counts as free and does nothing here; any other integer is handled
            // as paid, and a null or non-numeric value makes parseInt throw.
            if (Integer.parseInt(study1.getFreeStatus()) != 1) {
               Context context = holder1.adapter.context;
               // The callback fires only when the adapter's context is that activity; in any other
               // host the tap has no effect.
               if (context instanceof StudyMaterialActivity) {
                  ((StudyMaterialActivity)context).onPaidItemClicked(study1.getId(), study1.getTitle(), study1);
               }
            }
            break;
      }
   }
}
