package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the OTP out of the sign-in SMS that the SMS Retriever hands over, and gives it to the waiting screen. */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");
    public static OTPListener otpListener;

    /** The screen that waits for an OTP. */
    public interface OTPListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Object message = extras.get(EXTRA_SMS_MESSAGE);
        OTPListener listener = otpListener;
        if (message == null) {
            if (listener != null) {
                listener.onOTPTimeOut();
            }
            return;
        }
        String otp = extractOtp(message.toString());
        if (otp != null && listener != null) {
            listener.onOTPReceived(otp);
        }
    }

    public static String extractOtp(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = OTP_PATTERN.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
