package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

/** "Yes" of the submit-test confirmation: submits the test. */
public final class DialogOwner implements DialogInterface.OnClickListener {
    public final TestActivity activity;

    public DialogOwner(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TestActivity.submitTest(this.activity);
    }
}
