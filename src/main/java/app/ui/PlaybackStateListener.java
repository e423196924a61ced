/*
 * Keeps CourseDetailFragment2's play button in step with the YouTube player: the button appears
 * while the video buffers or is paused and disappears once it plays. Seek and stop events change
 * nothing, so the button keeps whatever state it last had.
 */
package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackStateListener implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment2 owner;

    public PlaybackStateListener(CourseDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onBuffering() {
        this.owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.owner.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo() {
    }

    @Override
    public final void onPaused() {
        this.owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
    }
}
