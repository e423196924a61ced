package com.tornevo.core.activity;

import android.os.Bundle;

/** OTP sign-up screen: its back button (a_2 case 25). */
public class OTPSignUpActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("OTP Sign Up"));
        showMessage(getTitleExtra("OTP Sign Up"));
        backButton = new android.widget.Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 25));
        rootLayout.addView(backButton, 0);
    }

    public android.widget.Button backButton;
}
