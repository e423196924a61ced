package app.ui.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** Tap on a PDF row of the record list: 0 tells when the locked item opens (the row's "Accessible on" text), 1 acts as a tap on its title. */
public final class LockInfoClickListener implements View.OnClickListener {
    public final RecordAdapter.PdfRowHolder holder;
    public final int kind;

    public LockInfoClickListener(RecordAdapter.PdfRowHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Toast.makeText(view.getContext(), ((TextView) this.holder.binding.actionView).getText(), Toast.LENGTH_SHORT).show();
                return;
            default:
                ((View) this.holder.binding.titleView).performClick();
                return;
        }
    }
}
