package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.HelpActivity;

/** "Help" of the payment-failed dialog: closes the dialog and opens the help form for the failed payment (HelpActivity). */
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
        this.activity.startActivity(new android.content.Intent(this.context, HelpActivity.class).putExtra("paymentFailed", true));
    }
}
