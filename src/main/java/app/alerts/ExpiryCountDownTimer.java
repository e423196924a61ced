/*
 * CountDownTimer that drives the poll countdown display of a LivePollController. Each tick stores
 * the remaining milliseconds through setElapsedTime and makes the portrait thirdView visible,
 * along with the landscape secondary view when a landscape binding exists. It then writes the
 * remaining whole seconds into both views via AppUtils.formatMinutesSeconds. onFinish zeroes the
 * controller's three timing fields and hides the same views.
 */
package app.alerts;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.binding.QuizLayoutBinding;
import app.util.AppUtils;

/**
 * Shows the remaining poll time on every tick and hides the timers when it runs out.
 */
public final class ExpiryCountDownTimer extends CountDownTimer {

    public final LivePollController owner;

    public ExpiryCountDownTimer(LivePollController owner, long millis) {
        // Ticks every 1000 ms, so onTick fires about once a second until the given millis run out.
        super(millis, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        LivePollController lpc = this.owner;
        lpc.setElapsedTime(0);
        lpc.setPollDuration(0);
        lpc.setRemainingTime(0);
        ((TextView) lpc.getBinding().thirdView).setVisibility(View.INVISIBLE);
        // Both the landscape binding and its secondary view may be null, so screens without a
        // landscape layout are skipped here.
        if (lpc.getLandscapeBinding() != null) {
            View view = (View) lpc.getLandscapeBinding().secondary;
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the partial second: 90500 ms shows as 90 seconds.
        long seconds = millisUntilFinished / 1000L;
        LivePollController lpc = this.owner;
        lpc.setElapsedTime(millisUntilFinished);
        ((TextView) lpc.getBinding().thirdView).setVisibility(View.VISIBLE);
        if (lpc.getLandscapeBinding() != null) {
            View view = (View) lpc.getLandscapeBinding().secondary;
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
        TextView textView2 = (TextView) lpc.getBinding().thirdView;
        long wholeSeconds = seconds;
        // Guards the int narrowing below: a count that does not fit in an int throws
        // ArithmeticException instead of wrapping.
        if (seconds != (long) (int) wholeSeconds) {
            throw new ArithmeticException();
        }
        textView2.setText(AppUtils.formatMinutesSeconds((int) wholeSeconds));
        QuizLayoutBinding landscape = lpc.getLandscapeBinding();
        if (landscape != null) {
            View view2 = (View) landscape.secondary;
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
