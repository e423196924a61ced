/*
 * Handles the outcome of the PDF viewer's file load. On success it gives the local file's path to
 * a vertical PDF pager and swaps the loading views for the action buttons. On failure it shows an
 * error toast, and progress reports are ignored. Button visibility follows the activity's saveFlag
 * and isDownloaded fields.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.edudrive.exampur.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.callbacks.FileUploadCallback;
import logging.Logger2;
import pdf.PdfPagerAdapter;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;

public final class PdfLoadListener implements FileUploadCallback {
    public final NewPDFViewerActivity activity;

    @Override // app.callbacks.FileUploadCallback
    public void onProgress(int progress, int speed) {
    }

    public PdfLoadListener(NewPDFViewerActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.callbacks.FileUploadCallback
    public void onFailure(Exception e) {
        // The loading image and progress bar stay as they were after a failure.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override // app.callbacks.FileUploadCallback
    public void onSuccess(String folder, File file) {
        Logger2.log(file.getPath());
        NewPDFViewerActivity activity = this.activity;
        // Each success installs a new adapter on the pager, replacing any earlier one.
        PdfPagerAdapter adapter = new PdfPagerAdapter(activity, file.getPath());
        ((VerticalPdfViewPager) activity.binding.pdfViewPager).setAdapter(adapter);
        ((ImageView) activity.binding.loadingImage).setVisibility(View.GONE);
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        String saveFlag = activity.saveFlag;
        // Download is offered for save flags "1" and "0" unless the file is already downloaded
        if (("1".equals(saveFlag) || "0".equals(saveFlag)) && !activity.isDownloaded) {
            ((ExtendedFloatingActionButton) activity.binding.downloadFab).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) activity.binding.downloadFab).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) activity.binding.actionFab).setVisibility(View.VISIBLE);
        // Only save flag "1" shows the save button. "0" offers download but not save, and any
        // other value or null hides both.
        if ("1".equals(activity.saveFlag)) {
            ((ExtendedFloatingActionButton) activity.binding.saveFab).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) activity.binding.saveFab).setVisibility(View.GONE);
        }
    }
}
