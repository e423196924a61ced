package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

/** Runs after the live-class comment dialog opens: focuses its input and shows the keyboard. */
public final class CommentInputFocusRunnable implements Runnable {
    public final WebViewPlayerActivityLiveNew activity;
    public final int kind;

    public CommentInputFocusRunnable(WebViewPlayerActivityLiveNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EditText input = (EditText) this.activity.commentDialogBinding.commentInput;
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
