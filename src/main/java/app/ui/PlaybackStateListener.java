package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackStateListener implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment2 owner;

    public PlaybackStateListener(CourseDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b0() {
        this.owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void o3() {
        this.owner.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public final void v2() {
    }

    @Override
    public final void w() {
        this.owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void w4() {
    }
}
