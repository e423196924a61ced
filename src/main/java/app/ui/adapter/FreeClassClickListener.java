/*
 * Handles clicks on a FreeClassAdapter row. Type 0 plays the video. A file_link containing both
 * "vimeo.com" and "event" opens WebViewActivity. Other Vimeo links go to the FreeClassesFragment's
 * view model to fetch video links, and any other link goes to YoutubePlayer2Activity as a video
 * id. Every other type opens pdf_link in PdfViewerActivity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;
import app.ui.FreeClassesFragment;

public final class FreeClassClickListener implements View.OnClickListener {
    public final FreeClassModel freeClass;
    public final FreeClassAdapter owner;
    // Selects which click action this listener performs
    public final int type;

    public FreeClassClickListener(FreeClassAdapter freeClassAdapter, FreeClassModel freeClass, int type) {
        this.type = type;
        this.owner = freeClassAdapter;
        this.freeClass = freeClass;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FreeClassAdapter freeClassAdapter = this.owner;
                FreeClassModel freeClass = this.freeClass;
                // getFile_link() must not be null, since contains is called on it. Example: a link
                // with "vimeo.com" and "event" opens the web view, while a link with only
                // "vimeo.com" goes to fetchVideoLinks.
                if (freeClass.getFile_link().contains("vimeo.com")) {
                    if (freeClass.getFile_link().contains("event")) {
                        Intent intent = new Intent(freeClassAdapter.context, WebViewActivity.class);
                        intent.putExtra("url", freeClass.getFile_link());
                        // The web view gets the URL, with is_notification set to false and rotate
                        // set to true.
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        freeClassAdapter.context.startActivity(intent);
                    } else {
                        // The adapter's listener must be a FreeClassesFragment or this cast throws
                        // ClassCastException. The fragment itself is passed to fetchVideoLinks
                        // together with the class.
                        FreeClassesFragment fragment = (FreeClassesFragment) freeClassAdapter.listener;
                        fragment.viewModel.fetchVideoLinks(fragment, freeClass);
                    }
                } else {
                    // Non-Vimeo links are sent unchanged as the videoId extra.
                    Intent intent = new Intent(freeClassAdapter.context, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", freeClass.getFile_link());
                    intent.putExtra("title", freeClass.getTitle());
                    freeClassAdapter.context.startActivity(intent);
                }
                break;
            default:
                FreeClassAdapter freeClassAdapter2 = this.owner;
                FreeClassModel freeClass2 = this.freeClass;
                Intent pdfIntent = new Intent(freeClassAdapter2.context, PdfViewerActivity.class);
                pdfIntent.putExtra("url", freeClass2.getPdf_link());
                pdfIntent.putExtra("title", freeClass2.getTitle());
                // save_flag is filled with the PDF link as well.
                pdfIntent.putExtra("save_flag", freeClass2.getPdf_link());
                freeClassAdapter2.context.startActivity(pdfIntent);
                break;
        }
    }
}
