package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Kind 1 as a click listener: a dialog's close button, which dismisses the dialog (the owner).
 * As a dismiss listener of the payment sheet (owner PaymentSheetHelper): nothing to release, the sheet sets its state each time it opens.
 */
public final class DialogDismissListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DialogDismissListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof Dialog) {
            ((Dialog) owner).dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
