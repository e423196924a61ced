package app.alerts;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.binding.LivePollLandscapeBinding;
import app.util.AppUtils;

/**
 * Shows the remaining poll time on every tick and hides the timers when it runs out.
 */
public final class ExpiryCountDownTimer extends CountDownTimer {

    public final LivePollController owner;

    public ExpiryCountDownTimer(LivePollController owner, long millis) {
        super(millis, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        LivePollController lpc = this.owner;
        lpc.elapsedTime = 0;
        lpc.pollDuration = 0;
        lpc.remainingTime = 0;
        ((TextView) lpc.binding.timerText).setVisibility(View.INVISIBLE);
        if (lpc.landscapeBinding != null) {
            View view = lpc.landscapeBinding.countdownText;
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        LivePollController lpc = this.owner;
        lpc.elapsedTime = millisUntilFinished;
        ((TextView) lpc.binding.timerText).setVisibility(View.VISIBLE);
        if (lpc.landscapeBinding != null) {
            View view = lpc.landscapeBinding.countdownText;
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
        TextView textView2 = (TextView) lpc.binding.timerText;
        long wholeSeconds = seconds;
        if (seconds != (long) (int) wholeSeconds) {
            throw new ArithmeticException();
        }
        textView2.setText(AppUtils.formatMinutesSeconds((int) wholeSeconds));
        LivePollLandscapeBinding landscape = lpc.landscapeBinding;
        if (landscape != null) {
            View view2 = landscape.countdownText;
            TextView textView3 = (TextView) view2;
            if (textView3 != null) {
                if (seconds != (long) (int) wholeSeconds) {
                    throw new ArithmeticException();
                }
                textView3.setText(AppUtils.formatMinutesSeconds((int) wholeSeconds));
            }
        }
    }
}
