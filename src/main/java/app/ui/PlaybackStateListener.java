package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackStateListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoDetailFragment.PlayerInitListener owner;

    public PlaybackStateListener(VideoDetailFragment.PlayerInitListener owner) {
        this.owner = owner;
    }

    @Override
    public final void b0() {
        this.owner.this$0.loadingView.setVisibility(0);
    }

    @Override
    public final void o3() {
        this.owner.this$0.loadingView.setVisibility(8);
    }

    @Override
    public final void v2() {
    }

    @Override
    public final void w() {
        this.owner.this$0.loadingView.setVisibility(0);
    }

    @Override
    public final void w4() {
    }
}
