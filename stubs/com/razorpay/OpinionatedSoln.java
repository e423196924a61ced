// Stand-in for Razorpay Checkout's cancel-confirmation handling: d(activity, dialog, button) closes the dialog and, when the
// user confirms, leaves the checkout screen (the payment stays unpaid).
package com.razorpay;

import android.app.Activity;
import android.content.DialogInterface;

public final class OpinionatedSoln {
    private OpinionatedSoln() { }

    public static void d(Activity activity, DialogInterface dialog, int which) {
        if (dialog != null) dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE && activity != null) activity.finish();
    }
}
