package app.binding;

import android.view.View;

/**
 * Views of the downloadable-video screen (VideoDownloadActivity): the player with its overlay, forward indicator and
 * loader, the mark-complete and download buttons, the PDF options, the download progress row and the PDF pages
 * (ItemBinding), and the comment box.
 */
public final class VideoDownloadBinding {
    public final View root;
    public final Object youtubePlayerView;
    public final View playerOverlay;
    public final View forwardIndicator;
    public final View loaderView;
    public final Object markCompleteButton;
    public final Object downloadButton;
    public final Object highQualityDownloadButton;
    public final Object pdfOptionsLayout;
    public final Object downloadProgressLayout;
    public final Object itemBinding;
    public final Object commentInput;

    public VideoDownloadBinding(View root, Object youtubePlayerView, View playerOverlay, View forwardIndicator, View loaderView,
            Object markCompleteButton, Object downloadButton, Object highQualityDownloadButton, Object pdfOptionsLayout,
            ItemBinding downloadProgressLayout, ItemBinding itemBinding, Object commentInput) {
        this.root = root;
        this.youtubePlayerView = youtubePlayerView;
        this.playerOverlay = playerOverlay;
        this.forwardIndicator = forwardIndicator;
        this.loaderView = loaderView;
        this.markCompleteButton = markCompleteButton;
        this.downloadButton = downloadButton;
        this.highQualityDownloadButton = highQualityDownloadButton;
        this.pdfOptionsLayout = pdfOptionsLayout;
        this.downloadProgressLayout = downloadProgressLayout;
        this.itemBinding = itemBinding;
        this.commentInput = commentInput;
    }

    public View getRoot() {
        return this.root;
    }
}
