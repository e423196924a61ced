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
    public void v2() { }
    @Override
    public void b0() {
        CourseCardBinding alarmBinding = owner.binding;
        if (alarmBinding != null) {
            ((ImageButton)alarmBinding.backButton).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void o3() {
        CourseCardBinding binding1 = owner.binding;
        if (binding1 != null) {
            ((ImageButton)binding1.backButton).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void w4() { }

    @Override
    public void w() {
        CourseCardBinding binding2 = owner.binding;
        if (binding2 != null) {
            ((ImageButton)binding2.backButton).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
