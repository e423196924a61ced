package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

/** Views of the streaming player screen: the player with its controls, the comment box, the action button and the PDF panel. */
public final class StreamingBinding {
    public final View rootView;
    public final PlayerView controlsOverlay;
    public final EditText commentInput;
    public final View actionButton;
    public final PdfLayoutBinding pdfLayout;
    public final TextView highQualityDownload;
    public final TextView lowQualityDownload;

    public StreamingBinding(View rootView, PlayerView controlsOverlay, EditText commentInput, View actionButton, PdfLayoutBinding pdfLayout, TextView highQualityDownload, TextView lowQualityDownload) {
        this.rootView = rootView;
        this.controlsOverlay = controlsOverlay;
        this.commentInput = commentInput;
        this.actionButton = actionButton;
        this.pdfLayout = pdfLayout;
        this.highQualityDownload = highQualityDownload;
        this.lowQualityDownload = lowQualityDownload;
    }

    public View getRoot() {
        return this.rootView;
    }
}
