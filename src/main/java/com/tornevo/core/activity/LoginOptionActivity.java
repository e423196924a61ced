package com.tornevo.core.activity;

import android.os.Bundle;

/** Login Option screen. */
public class LoginOptionActivity extends BaseViewActivity implements app.callbacks.OtpSignInView {
    /** The phone number or email the OTP is sent to. */
    public String emailOrPhone = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Login Option"));
        showMessage(getTitleExtra("Login Option"));
    }

    @Override
    public void onSignInSuccess(com.tornevo.core.model.OTPSignInResponse response) {
        hideProgress();
    }

    @Override
    public void onSignInFailed() {
        hideProgress();
    }

    @Override
    public void showOtpError(String message) {
        hideProgress();
        showToast(message);
    }
}
