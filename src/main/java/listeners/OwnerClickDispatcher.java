package listeners;

import android.view.View;

import app.ui.adapter.RecordedClassAdapter;

/** Kind 20: close button of the upcoming class's player chooser, which dismisses the chooser. */
public final class OwnerClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public OwnerClickDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 20:
            default:
                ((RecordedClassAdapter) owner).playerDialog.dismiss();
        }
    }
}
