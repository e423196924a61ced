package app.ui.adapter;

import android.media.MediaPlayer;

/**
 * Shared stateless instance. Restarting playback on every completion makes each clip loop until it
 * is stopped elsewhere.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final PlaybackCompletionListener instance = new PlaybackCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // reads the holder's static field; the value is not used
        int unused = ShortsAdapter.ShortsViewHolder.DEFAULT_TYPE;
        mediaPlayer.start();
    }
}
