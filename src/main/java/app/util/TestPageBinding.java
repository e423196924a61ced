package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

/** "Help" of the payment-failed dialog: closes the dialog and opens the help page (on the main screen) or else a mail to support. */
public final class TestPageBinding implements View.OnClickListener {
    public final DialogHolder dialog;
    public final Activity activity;
    public final Context context;
    public final int kind;

    public TestPageBinding(DialogHolder dialog, Activity activity, Context context, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).openHelp(null);
        } else {
            AppUtils.openEmail(this.context);
        }
    }
}
