package app.ui.adapter;

import android.view.View;

/** Close icon of the record list's dialogs (kind 0: quality list, kind 1: player choice): dismisses the adapter's dialog. */
public final class DialogClickListener2 implements View.OnClickListener {
    public final PdfRecordAdapter adapter;
    public final int kind;

    public DialogClickListener2(PdfRecordAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.dialog.dismiss();
    }
}
