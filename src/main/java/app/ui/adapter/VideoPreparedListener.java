/*
 * Once the media player is prepared, hides the progress bar and thumbnail, starts playback and
 * scales the VideoView so the video fills it.
 */
package app.ui.adapter;

import android.view.View;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.binding.NoNetworkBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NoNetworkBinding binding;

    public VideoPreparedListener(NoNetworkBinding binding) {
        this.binding = binding;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        NoNetworkBinding binding = this.binding;
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((ImageView) binding.thumbnail).setVisibility(View.GONE);
        mediaPlayer.start();
        // Stretch the view along one axis so the video keeps its aspect ratio and fills the view.
        float videoWidth = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        float width = (float) ((VideoView) binding.videoView).getWidth() / ((VideoView) binding.videoView).getHeight();
        if (videoWidth >= width) {
            ((VideoView) binding.videoView).setScaleX(videoWidth / width);
        } else {
            ((VideoView) binding.videoView).setScaleY(width / videoWidth);
        }
    }
}
