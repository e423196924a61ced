/*
 * Handles taps on a PDF study item, with the action chosen by the code given to the constructor.
 * Code 1 opens the full PDF in the viewer and disables the tapped button until a delayed action
 * runs 2.5 seconds later. Code 0 shares the item as a dynamic link, but only when ebook sharing is
 * on and a listener is set. Any other code opens the demo PDF in the same viewer.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.callbacks.DynamicLinkView;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyActionListener implements View.OnClickListener {
 public final int actionType;
 public final StudyListAdapter.PdfViewHolder holder;
 public final StudyModel study;

 @Override
 public final void  onClick (View technologyCourseProvider){
 switch (this.actionType) {
 case 1:
            StudyListAdapter.PdfViewHolder pdfViewHolder = this.holder;
             StudyModel studyModel = this.study;
             ((TextView) pdfViewHolder.binding.button).setEnabled(false);
           // Disabling the button first blocks repeat taps while the viewer starts. The Handler is
           // tied to the calling thread's looper, which is the UI thread in a click callback, and
           // it runs DelayedAction2 with the code 29 after 2500 ms.
           new Handler().postDelayed(new app.listeners.DelayedAction2(pdfViewHolder, 29), 2500);
             Intent intent = new Intent(pdfViewHolder.adapter.context, PdfViewerActivity.class);
         intent.putExtra("title", studyModel.getTitle());
          intent.putExtra("url", studyModel.getPdfLink());
           // The viewer also receives the item's save flag; the demo branch below sends only the
           // title and the link.
           intent.putExtra("save_flag", studyModel.getSaveFlag());
          pdfViewHolder.adapter.context.startActivity(intent);
           return;
       case 0:
            StudyListAdapter.PdfViewHolder pdfViewHolder2 = this.holder;
             StudyModel linkStudy = this.study;
             // Nothing happens when sharing is off or no listener is set. Otherwise a dynamic link
             // is built from the id, the title, the Pdf link type and the image.
             if (pdfViewHolder2.adapter.ebookSharingEnabled) {
                  DynamicLinkView listener2 = pdfViewHolder2.adapter.listener;
                 if (listener2 != null) {
                      listener2.openDynamicLink(new DynamicLinkModel(linkStudy.getId(), linkStudy.getTitle(), AppLinkType.Pdf, linkStudy.getImage()));
                  return;
                        }
                   return;
                            }
                 return;
            default:
                 StudyListAdapter.PdfViewHolder pdfViewHolder3 = this.holder;
                 StudyModel demoStudy = this.study;
                 // requireNonNull fails here with NullPointerException if the holder is null,
                 // before any intent is built.
                 Objects.requireNonNull(pdfViewHolder3);
                 Intent intent2 = new Intent(pdfViewHolder3.adapter.context, PdfViewerActivity.class);
                intent2.putExtra("title", demoStudy.getTitle());
                 // The demo PDF link is sent instead of the full PDF link.
                 intent2.putExtra("url", demoStudy.getDemoPdf());
                 pdfViewHolder3.adapter.context.startActivity(intent2);
             return;
          }
     }


 public StudyActionListener(StudyListAdapter.PdfViewHolder pdfViewHolder, StudyModel studyModel, int typeGap) {
 this.actionType = typeGap;
this.holder = pdfViewHolder;
  this.study = studyModel;
     }

 }
