// Stands in for the R8-synthesized delayed-action Runnable (g_2, which the code placed in androidx.activity): re-enables a tapped button, ends a comment cooldown, or focuses the comment box.
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DelayedAction2 implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                DelayedAction.set(target, "canComment", Boolean.TRUE);
                return;
            case 18: {
                // the comment box gets focus and the keyboard opens on it
                Object input = DelayedAction.get(DelayedAction.get(target, "commentInputBinding"), "commentInput");
                if (input instanceof View) {
                    View view = (View) input;
                    view.requestFocus();
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 27:
                DelayedAction.enable(DelayedAction.get(target, "viewButton"));
                return;
            case 28:
                DelayedAction.enable(DelayedAction.get(DelayedAction.get(target, "binding"), "actionText"));
                return;
            case 29:
                DelayedAction.enable(DelayedAction.get(DelayedAction.get(target, "binding"), "button"));
                return;
            default:
                return;
        }
    }
}
