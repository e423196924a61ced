package com.tornevo.core.activity;

import android.os.Bundle;

/** Sign-in option by OTP: the phone number or email and the button that asks for the OTP (a_2 case 20). */
public class LoginOptionActivity extends BaseViewActivity implements app.callbacks.OtpSignInView {
    /** The phone number or email the OTP is sent to. */
    public String emailOrPhone = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Login Option"));
        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        emailOrPhoneInput = new android.widget.EditText(this);
        emailOrPhoneInput.setHint("Phone number or email");
        emailOrPhoneInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                emailOrPhone = s.toString().trim();
            }
        });
        getOtpButton = new android.widget.Button(this);
        getOtpButton.setText("Get OTP");
        getOtpButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 20));
        layout.addView(emailOrPhoneInput);
        layout.addView(getOtpButton);
        container.removeAllViews();
        container.addView(layout);
    }

    public android.widget.EditText emailOrPhoneInput;
    public android.widget.Button getOtpButton;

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
