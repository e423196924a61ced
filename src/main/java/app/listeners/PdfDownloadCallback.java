/*
 * Receives the progress and outcome of a file transfer for VideoDownloadActivity. Progress updates
 * the item's bar and percentage label, success renders the file in the item's PDFView, and failure
 * shows an error toast.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.ItemBinding;
import app.callbacks.FileUploadCallback;
import app.handlers.PaginationCallback;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.edudrive.exampur.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public final class PdfDownloadCallback implements FileUploadCallback {
    public final VideoDownloadActivity activity;

    public PdfDownloadCallback(VideoDownloadActivity videoDownloadActivity) {
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void onProgress(int i10, int i11) {
        ((ProgressBar) ((ItemBinding) this.activity.binding.itemBinding).extraView).setMax(i11);
        ((ProgressBar) ((ItemBinding) this.activity.binding.itemBinding).extraView).setProgress(i10);
        ((TextView) ((ItemBinding) this.activity.binding.itemBinding).titleView).setText(Math.round(((float) i10 / i11) * 100.0f) + " %");
    }

    @Override
    public final void onSuccess(String str, File file) {
        VideoDownloadActivity videoDownloadActivity = this.activity;
        PDFView.Configurator fromFile = ((PDFView) ((ItemBinding) videoDownloadActivity.binding.itemBinding).contentView).fromFile(file);
        fromFile.onLoadCompleteListener = new PaginationCallback(videoDownloadActivity, 10);
        fromFile.enableSwipe = true;
        fromFile.load();
    }

    @Override
    public final void onFailure(Exception exc) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
