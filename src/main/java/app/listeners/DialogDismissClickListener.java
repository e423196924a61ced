/*
 * Dismisses the given dialog on click. Every kind, including unmatched values, takes the same
 * dismiss call, so kind has no effect on the result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

// Dismisses the given dialog when clicked.
public final class DialogDismissClickListener implements View.OnClickListener {
	public final int kind;
	public final Dialog dialog;

	public DialogDismissClickListener(Dialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.dismiss();
				break;
			case 2:
				dialog.dismiss();
				break;
			case 3:
				dialog.dismiss();
				break;
			default:
				dialog.dismiss();
				break;
		}
	}
}
