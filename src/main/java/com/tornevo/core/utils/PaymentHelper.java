package com.tornevo.core.utils;

import android.app.ProgressDialog;
import android.content.Context;

import app.util.UserSession;

/** The details of one online payment (item, amount in paise, description, the payer) and the dialog shown while it is made. */
public class PaymentHelper {
    public final Context context;
    public final UserSession userPrefs;
    public final ProgressDialog loadingDialog;
    public int itemId;
    public int itemType;
    public Integer amount;
    public String description = "";

    public PaymentHelper(Context context, String amount) {
        this.context = context;
        this.userPrefs = UserSession.getInstance();
        this.loadingDialog = new ProgressDialog(context);
        this.loadingDialog.setMessage("Please wait...");
        this.loadingDialog.setCancelable(false);
        int value;
        try {
            value = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        this.amount = value;
    }
}
