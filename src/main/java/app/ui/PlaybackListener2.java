package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackListener2 implements YouTubePlayer.PlaybackEventListener {
    public final PlayerInitListener initListener;

    public PlaybackListener2(PlayerInitListener playerInitListener) {
        this.initListener = playerInitListener;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void b0() {
        this.initListener.outer.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void o3() {
        this.initListener.outer.playVideoButton.setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void v2() {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void w() {
        this.initListener.outer.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void w4() {
    }
}
