// Stands in for the R8-synthesized delayed-action Runnable in androidx.activity (g_2): re-enables a tapped button, ends a comment cooldown, or focuses the comment box.
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class g_2 implements Runnable {
    public final Object a;
    public final int b;

    public g_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (b) {
            case 12:
                d_2.set(a, "canComment", Boolean.TRUE);
                return;
            case 18: {
                // the comment box gets focus and the keyboard opens on it
                Object input = d_2.get(d_2.get(a, "commentInputBinding"), "commentInput");
                if (input instanceof View) {
                    View view = (View) input;
                    view.requestFocus();
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 27:
                d_2.enable(d_2.get(a, "viewButton"));
                return;
            case 28:
                d_2.enable(d_2.get(d_2.get(a, "binding"), "actionText"));
                return;
            case 29:
                d_2.enable(d_2.get(d_2.get(a, "binding"), "button"));
                return;
            default:
                return;
        }
    }
}
