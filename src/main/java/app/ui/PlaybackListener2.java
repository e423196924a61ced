/*
 * Shows the play button while the YouTube player buffers or is paused and hides it once playback
 * starts; seeking and stopping leave it as it is. The button is reached through the init
 * listener's `outer` object, so that listener must already hold it.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackListener2 implements YouTubePlayer.PlaybackEventListener {
    public final PlayerInitListener initListener;

    public PlaybackListener2(PlayerInitListener playerInitListener) {
        this.initListener = playerInitListener;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onBuffering() {
        this.initListener.outer.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPlaying() {
        this.initListener.outer.playVideoButton.setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onSeekTo() {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPaused() {
        this.initListener.outer.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onStopped() {
    }
}
