/*
 * Closes the dialog held by the given RecordAdapter when clicked. The type is stored, but every
 * branch runs the same dismiss, so all type values behave alike.
 */
package app.ui.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final RecordAdapter adapter;

    public DismissClickListener(RecordAdapter recordAdapter, int i) {
        this.type = i;
        this.adapter = recordAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.dialog.dismiss();
                return;
            case 1:
                this.adapter.dialog.dismiss();
                return;
            default:
                this.adapter.dialog.dismiss();
                return;
        }
    }
}
