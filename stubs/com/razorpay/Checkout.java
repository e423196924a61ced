// Stand-in for Razorpay's Checkout. Razorpay's payment server cannot be reached, so a payment never completes:
// open() tells the activity (when it listens) that the payment failed. Only a test's own call (completePayment) may report it paid.
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;
    public static final int PAYMENT_CANCELED = 0;

    public int image;
    public String keyId;
    public JSONObject lastOptions;
    public Activity lastActivity;

    public void setImage(int image) { this.image = image; }

    public void setKeyID(String keyId) { this.keyId = keyId; }

    public void open(Activity activity, JSONObject options) {
        this.lastActivity = activity;
        this.lastOptions = options;
        if (activity instanceof PaymentResultListener) {
            if (options == null || !options.has("amount")) {
                ((PaymentResultListener) activity).onPaymentError(INVALID_OPTIONS, "Invalid options");
            } else {
                ((PaymentResultListener) activity).onPaymentError(NETWORK_ERROR, "Payment server unavailable");
            }
        }
    }

    /** For tests only: reports the last opened payment as paid with the given id. */
    public void completePayment(String paymentId) {
        if (lastActivity instanceof PaymentResultListener) {
            ((PaymentResultListener) lastActivity).onPaymentSuccess(paymentId);
        }
    }

    public static void clearUserData(android.content.Context context) { }
}
