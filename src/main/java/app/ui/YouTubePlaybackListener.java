/*
 * Keeps the owning fragment's close button hidden while the YouTube player plays and shows it when
 * playback pauses or buffers; seek and stop events leave it unchanged.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    /**
     * Reaches the fragment's binding through outer and is held for the listener's whole lifetime.
     */
    public final CourseDetailFragment.PlayerHolder holder;

    public YouTubePlaybackListener(CourseDetailFragment.PlayerHolder playerHolder) {
        this.holder = playerHolder;
    }

    @Override
    public final void onSeekTo() {
    }

    @Override
    public final void onPaused() {
        this.holder.outer.binding.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBuffering() {
        this.holder.outer.binding.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.holder.outer.binding.closeButton.setVisibility(View.GONE);
    }

    @Override
    public final void onStopped() {
    }
}
