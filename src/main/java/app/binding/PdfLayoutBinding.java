package app.binding;

import android.view.View;

/** Views of the in-player PDF panel: the download progress bar, its percent text and the PDF view. */
public final class PdfLayoutBinding {
    public final View rootView;
    public final View progressBar;
    public final View progressText;
    public final View pdfView;

    public PdfLayoutBinding(View rootView, View progressBar, View progressText, View pdfView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.pdfView = pdfView;
    }

    public View getRoot() {
        return this.rootView;
    }
}
