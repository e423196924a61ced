package chat;

import androidx.fragment.app.DialogFragment;

/** Chat picker dialog: its confirm action applies the picked item, tells the listener and closes the dialog. */
public class ChatFragment extends DialogFragment {
    public interface SelectionListener {
        void onSelected(Object selection);
    }

    public Object pendingSelection;
    public Object selection;
    public SelectionListener listener;

    public void applySelection() {
        this.selection = this.pendingSelection;
    }

    public void notifyListener() {
        if (this.listener != null) {
            this.listener.onSelected(this.selection);
        }
    }

    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
