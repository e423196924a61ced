/*
 * Cancels the given dialog and then finishes the given activity, so one tap both closes the dialog
 * and leaves the screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class CancelAndFinishListener
implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    public CancelAndFinishListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        this.activity.finish();
    }
}
