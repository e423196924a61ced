/*
 * Counts down a test's time in one-second ticks. Each tick mirrors the time left into the owning
 * activity's fields and two text views. On expiry it marks the timer stopped, zeroes the time and
 * stops the activity's timers.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tornevo.core.activity.TestOmrMainActivity;

import java.util.Locale;

import app.binding.TimerLayoutBinding;

public final class OmrCountDownTimer extends CountDownTimer {
    public final TestOmrMainActivity activity;

    public OmrCountDownTimer(TestOmrMainActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }
    @Override
    public void onFinish() {
        // The running flag and time left are reset before the timers are stopped, so the
        // activity's state already reads as expired.
        activity.isTimerRunning = false;
        activity.timeLeftInMillis = 0;
        if (activity.countDownTimer != null)
            activity.countDownTimer.cancel();
        if (activity.omrTimer != null)
            activity.omrTimer.cancel();
        if(activity.omrTimer != null)
            activity.omrTimer.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeLeftInMillis = millisUntilFinished;
        activity.isTimerRunning = true;
        // Example: 3,725,000 ms gives 1 hour, (3725000/60000)%60 = 62%60 = 2 minutes and 3725%60 =
        // 5 seconds, shown as 01:02:05.
        long hours = millisUntilFinished / (1000 * 60 * 60);
        long minutes = (millisUntilFinished / (1000 * 60)) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        ((TextView) activity.binding.instagramIcon).setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
        ((TextView) ((TimerLayoutBinding) activity.binding.socialsRecycler).timerText).setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
    }
}
