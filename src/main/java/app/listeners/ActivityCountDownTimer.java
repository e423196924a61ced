/*
 * Drives TimerActivity's countdown. Each one-second tick writes the remaining whole seconds into
 * the activity's binding, both as formatted text and as circular progress. Finishing sets the
 * activity's isFinished flag.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tornevo.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.binding.CommentBoxBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

// Counts down in one-second steps, updating the timer text and progress of TimerActivity.
public final class ActivityCountDownTimer extends CountDownTimer {
	public final TimerActivity activity;

	public ActivityCountDownTimer(TimerActivity activity, long millisInFuture) {
		// The tick interval is fixed at 1000 ms, and millisInFuture sets only the total length of
		// the countdown.
		super(millisInFuture, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.isFinished = true;
		// Both paths end with an uninitialized-property error.
		if (activity.firebaseViewModel != null) {
			Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
		throw null;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Remaining time is truncated to whole seconds for both views, so 4999 ms shows and sets
		// 4.
		CommentBoxBinding b = activity.binding;
		((TextView) b.secondView).setText(AppUtils.formatDuration(millisUntilFinished / 1000));
		((CircularProgressBar) b.thirdView).setProgress(millisUntilFinished / 1000);
	}
}
