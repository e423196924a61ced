// Stand-in for Razorpay Checkout's PaymentResultListener (the activity told how a payment ended).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);
    void onPaymentError(int code, String description);
}
