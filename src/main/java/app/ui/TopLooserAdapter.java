package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

/** Course video buttons of CourseChooserFragment: 0 (the picture over the video) and 1 (the player's play button) play the demo video. */
public final class TopLooserAdapter implements View.OnClickListener {
    public final int action;
    public final CourseChooserFragment owner;

    public TopLooserAdapter(CourseChooserFragment courseChooserFragment, int action) {
        this.action = action;
        this.owner = courseChooserFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseChooserFragment courseChooserFragment = this.owner;
        Player player = courseChooserFragment.player;
        if (player == null) {
            return;
        }
        if (this.action == 0) {
            view.setVisibility(View.GONE);
        }
        player.setPlayWhenReady(true);
        courseChooserFragment.prefs.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
    }
}
