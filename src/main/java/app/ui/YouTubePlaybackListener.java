package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment.PlayerHolder holder;

    public YouTubePlaybackListener(CourseDetailFragment.PlayerHolder playerHolder) {
        this.holder = playerHolder;
    }

    @Override
    public final void v2() {
    }

    @Override
    public final void w() {
        this.holder.outer.binding.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b0() {
        this.holder.outer.binding.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void o3() {
        this.holder.outer.binding.closeButton.setVisibility(View.GONE);
    }

    @Override
    public final void w4() {
    }
}
