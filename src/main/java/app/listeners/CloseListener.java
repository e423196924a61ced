package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Close button of a dialog: kind 1 dismisses it, kind 0 cancels it. */
public final class CloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            dialog.cancel();
        } else {
            dialog.dismiss();
        }
    }
}
