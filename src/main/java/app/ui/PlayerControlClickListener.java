/*
 * Handles taps on the player controls of a CourseChooserFragment, with one class serving two
 * buttons chosen by the action number given at construction. Action 0 toggles sound: it reads the
 * stored "VIDEO_MUTE" flag, taken as false when absent, and calls setMuted with the opposite
 * value. Every other action pauses playback and records the pause in preferences.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final CourseChooserFragment owner;

    public PlayerControlClickListener(CourseChooserFragment courseChooserFragment, int action) {
        this.action = action;
        this.owner = courseChooserFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseChooserFragment courseChooserFragment = this.owner;
                int defaultState = CourseChooserFragment.DEFAULT_STATE;
                if (courseChooserFragment.prefs.getBoolean("VIDEO_MUTE", false)) {
                    courseChooserFragment.setMuted(false);
                    return;
                } else {
                    courseChooserFragment.setMuted(true);
                    return;
                }
            default:
                CourseChooserFragment courseChooserFragment2 = this.owner;
                int defaultState2 = CourseChooserFragment.DEFAULT_STATE;
                Player player = courseChooserFragment2.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                // The paused flag is stored even when no player exists, so the saved state reads
                // as paused either way.
                courseChooserFragment2.prefs.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
        }
    }
}
