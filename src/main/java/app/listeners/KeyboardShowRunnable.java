/*
 * Runnable posted for the live player activity, where kind picks the task. Kind 0 opens the soft
 * keyboard on the chat box. Any other kind sets the activity's ready flag.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.ExoLiveActivity;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class KeyboardShowRunnable implements Runnable {
    public final ExoLiveActivity activity;
    public final int kind;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                View chatEditText = activity.binding.chatEditText;
                // The string "input_method" is the system service name behind
                // Context.INPUT_METHOD_SERVICE.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                // Flag 2 is SHOW_FORCED and 0 means no hide flags. This toggles the keyboard for
                // the field's window before showSoftInput asks for it with SHOW_IMPLICIT (1).
                inputMethodManager.toggleSoftInputFromWindow(chatEditText.getApplicationWindowToken(), 2, 0);
                inputMethodManager.showSoftInput(chatEditText, 1);
                chatEditText.requestFocus();
                break;
            default:
                // Any kind other than 0, for example 1, only marks the activity ready and touches
                // no views.
                activity.ready = true;
                break;
        }
    }
}
