package app.callbacks;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action on click, ignoring clicks that come within a second of the last handled one.
 */
public final class ThrottledClickListener implements View.OnClickListener {

    /**
     * Each click that passes the one-second window runs this action once.
     */
    public final Function0<Unit> action;

    /**
     * Starts at 0, so the first click is handled once the device has been up for a second.
     */
    public long lastClickTime = 0;


    public ThrottledClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime ignores wall-clock changes. Example: a click handled at 5000 ms; 5800 is
        // ignored, 6000 passes, since 1000 is not under 1000.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < (long) 1000) {
            return;
        }
        // Only handled clicks move the window, so steady tapping cannot keep postponing the
        // action.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke();
    }
}
