/*
 * Count-up clock for the OMR test screen, built on a CountDownTimer. On each one-second tick while
 * the activity's isTimerRunning flag is set, it advances the activity's elapsedSeconds. It then
 * splits that total into the one-element minutes and seconds arrays shared with the caller. When
 * the full hour runs out, it saves and moves to the next question unless auto-save was disabled at
 * construction.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestOmrTimer extends CountDownTimer {

    public final TestOmrMainActivity activity;

    public final int[] minutes;

    public final int[] seconds;

    public final boolean disableAutoSave;

    public TestOmrTimer(TestOmrMainActivity testOmrMainActivity, int[] minutes, int[] seconds, boolean disableAutoSave) {
        // Runs for at most one hour (3,600,000 ms), with a tick every 1,000 ms.
        super(3600000L, 1000L);
        this.activity = testOmrMainActivity;
        this.minutes = minutes;
        this.seconds = seconds;
        this.disableAutoSave = disableAutoSave;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // With auto-save disabled, reaching the end of the hour does nothing.
        if (this.disableAutoSave) {
            return;
        }
        TestOmrMainActivity testOmrMainActivity = this.activity;
        TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
        if (testOmrViewModel != null) {
            testOmrViewModel.saveAndNextQuestion(testOmrMainActivity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TestOmrMainActivity testOmrMainActivity = this.activity;
        if (testOmrMainActivity.isTimerRunning) {
            // Elapsed time is kept on the activity, so ticks skipped while isTimerRunning is false
            // do not lose the count. For example, 125 elapsed seconds gives minutes[0] = 2 and
            // seconds[0] = 5.
            long elapsed = testOmrMainActivity.elapsedSeconds += 1L;
            int totalSeconds = (int) elapsed;
            int[] minutesHolder = this.minutes;
            minutesHolder[0] = totalSeconds / 60;
            this.seconds[0] = totalSeconds % 60;
        }
    }
}
