/*
 * Receives the download callbacks for a PDF shown in StreamingActivity. Progress updates drive the
 * bar and the percentage text, success loads the file into the PDF view, and failure shows a short
 * error toast.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.StreamingActivity;
import com.edudrive.exampur.R;
import com.github.barteksc.pdfviewer.PDFView;

import app.callbacks.FileUploadCallback;
import app.handlers.PaginationCallback;

import java.io.File;

public final class StreamingPdfCallback implements FileUploadCallback {


    public final StreamingActivity activity;

    public StreamingPdfCallback(StreamingActivity invokingActivity){
        this.activity = invokingActivity;
    }

    @Override
    public void onProgress(int progress, int total) {
        ((ProgressBar) this.activity.binding.pdfLayout.progressBar).setMax(total);
        ((ProgressBar) this.activity.binding.pdfLayout.progressBar).setProgress(progress);
        // The percentage is progress over total, rounded; for example 512 of 2048 gives 25 and
        // shows "25 %". With a total of 0, Math.round turns 0/0 into 0 and a positive progress
        // into Integer.MAX_VALUE.
        int round = Math.round((((float) progress) / ((float) total)) * 100.0f);
        ((TextView) this.activity.binding.pdfLayout.progressText).setText(round + " %");
    }

    @Override
    public void onSuccess(String str, File file) {
        PDFView.Configurator configurator = ((PDFView) this.activity.binding.pdfLayout.pdfView).fromFile(file);
        // A PaginationCallback with code 7 is attached before load and swiping is enabled.
        configurator.onLoadCompleteListener = new PaginationCallback(this.activity, 7);
        configurator.enableSwipe = true;
        configurator.load();
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
