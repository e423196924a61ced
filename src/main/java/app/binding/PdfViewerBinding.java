package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the PDF viewer screen (PdfViewerActivity): the page area's loading state, the download, share and
 * options buttons, and the fullscreen button of its controls.
 */
public final class PdfViewerBinding {
    public final View root;
    public final Object extendedFab;
    public final Object downloadFab;
    public final Object shareFab;
    public final Object progressBar;
    public final View loadingText;
    public final LinearLayout loadingLayout;
    public final Object fullscreenButton;

    public PdfViewerBinding(View root, Object extendedFab, Object downloadFab, Object shareFab, Object progressBar,
            View loadingText, LinearLayout loadingLayout, Object fullscreenButton) {
        this.root = root;
        this.extendedFab = extendedFab;
        this.downloadFab = downloadFab;
        this.shareFab = shareFab;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.loadingLayout = loadingLayout;
        this.fullscreenButton = fullscreenButton;
    }

    public View getRoot() {
        return this.root;
    }
}
