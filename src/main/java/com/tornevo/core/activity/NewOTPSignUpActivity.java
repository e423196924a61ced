package com.tornevo.core.activity;

import android.os.Bundle;

/** New OTP Sign Up screen. */
public class NewOTPSignUpActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New OTP Sign Up"));
        showMessage(getTitleExtra("New OTP Sign Up"));
    }
}
