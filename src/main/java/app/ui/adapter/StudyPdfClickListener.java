/*
 * Handles a click on a study item shown by StudyListAdapter's content holder, doing one of three
 * things fixed by the action number given at construction. It reaches the adapter's listener and
 * context through the holder, so the holder's adapter must be set when the click arrives.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

public final class StudyPdfClickListener implements View.OnClickListener {
   // selects which click handler runs: 0 dynamic link, 1 full pdf, otherwise demo pdf
   public final int action;

   public final StudyListAdapter.ContentViewHolder holder;

   public final StudyModel study;

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            {
               // Wraps the study's id, title, image and the Pdf link type into a DynamicLinkModel
               // and hands it to the adapter's listener.
               holder.adapter.listener.openDynamicLink(
                     new DynamicLinkModel(study.getId(), study.getTitle(), AppLinkType.Pdf, study.getImage()));
               return;
            }
         case 1:
            {
               // Opens PdfViewerActivity with title, url and save_flag extras; url is the full PDF
               // link.
               Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
               intent.putExtra("title", study.getTitle());
               intent.putExtra("url", study.getPdfLink());
               intent.putExtra("save_flag", study.getSaveFlag());
               holder.adapter.context.startActivity(intent);
               return;
            }
         default:
            {
               // Same as action 1 except that the url extra is the demo PDF link.
               Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
               intent.putExtra("title", study.getTitle());
               intent.putExtra("url", study.getDemoPdf());
               intent.putExtra("save_flag", study.getSaveFlag());
               holder.adapter.context.startActivity(intent);
               return;
            }
      }
   }

   /**
    * i is stored as action and decides the branch in onClick.
    */
   public StudyPdfClickListener(StudyListAdapter.ContentViewHolder holder, StudyModel study, int i) {
      this.action = i;
      this.holder = holder;
      this.study = study;
   }
}
