// Stand-in for Razorpay's Checkout. Razorpay's payment server cannot be reached, so a payment never completes:
// open() tells the activity (when it listens) that the payment failed. Only a test's own call (completePayment) may report it paid;
// the payment ids so reported are the ones Razorpay's server would confirm (isPaid), as the app's server asks it.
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

    /** The checkout opened last (a test completes its payment). */
    public static Checkout opened;

    private static final java.util.Set<String> PAID = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public void setImage(int image) { this.image = image; }

    public void setKeyID(String keyId) { this.keyId = keyId; }

    public void open(Activity activity, JSONObject options) {
        this.lastActivity = activity;
        this.lastOptions = options;
        opened = this;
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
        PAID.add(paymentId);
        if (lastActivity instanceof PaymentResultListener) {
            ((PaymentResultListener) lastActivity).onPaymentSuccess(paymentId);
        }
    }

    /** Whether a payment of this id was completed (Razorpay's answer to the server that checks a transaction). */
    public static boolean isPaid(String paymentId) {
        return PAID.contains(paymentId);
    }

    public static void clearUserData(android.content.Context context) { }
}
