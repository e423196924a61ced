package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

/** A folder course's contents: kind 0 closes the quality dialog, kind 1 answers a tap on a file that is not accessible yet. */
public final class ItemActionClickListener2 implements View.OnClickListener {
    public final FolderContentAdapter adapter;
    public final int kind;

    public ItemActionClickListener2(FolderContentAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.dialog.dismiss();
                return;
            default:
                Toast.makeText(this.adapter.context, "This content is not accessible yet", Toast.LENGTH_SHORT).show();
        }
    }
}
