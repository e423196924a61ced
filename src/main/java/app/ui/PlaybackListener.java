/*
 * Ties the back button of FolderCourseDetailFragment to YouTube player playback: buffering and
 * pausing show it, playing hides it, and seeking or stopping leave it as it is. Each event reads
 * owner.binding at call time, so the listener must only fire while that fragment's binding is set;
 * a null binding throws UninitializedPropertyAccessException.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;

import app.binding.CourseCardBinding;
import com.google.android.youtube.player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailFragment owner;

    public PlaybackListener(FolderCourseDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSeekTo() { }
    @Override
    public void onBuffering() {
        // The cast assumes the view held in backButton is an ImageButton.
        CourseCardBinding alarmBinding = owner.binding;
        if (alarmBinding != null) {
            ((ImageButton)alarmBinding.backButton).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onPlaying() {
        CourseCardBinding binding1 = owner.binding;
        if (binding1 != null) {
            ((ImageButton)binding1.backButton).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStopped() { }

    @Override
    public void onPaused() {
        CourseCardBinding binding2 = owner.binding;
        if (binding2 != null) {
            ((ImageButton)binding2.backButton).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
