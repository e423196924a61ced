package com.tornevo.core.activity;

import android.os.Bundle;

/** OTP Sign Up screen. */
public class OTPSignUpActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("OTP Sign Up"));
        showMessage(getTitleExtra("OTP Sign Up"));
    }
}
