/*
 * When a dialog is dismissed, sets the test activity itself as the submit button's click listener,
 * so taps on submit reach the activity again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    public final TestActivity activity;

    public DialogDismissListener3(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TestActivity testActivity = this.activity;
        testActivity.submitButton.setOnClickListener(testActivity);
    }
}
