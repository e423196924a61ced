package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.AuthenticationViewModel;

import com.tornevo.core.model.OTPSignInResponse;

import app.callbacks.OtpSignInView;
import app.listeners.OtpSignInClickListener;

/** Sign in with an OTP sent to the phone: asks the phone number, requests the OTP, then opens OTPAuthenticationActivity. */
public class OTPSignInActivity extends BaseViewActivity implements OtpSignInView {
    public Binding binding;
    public String phoneNumber = "";
    public boolean submitClicked;
    public AuthenticationViewModel otpViewModel;
    public String fromActivity;

    /** The screen's views, made in code. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView titleText;
        public final EditText phoneInput;
        public final Button submitButton;
        public final TextView passwordSignInText;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            titleText = new TextView(context);
            titleText.setText("Sign in with OTP");
            titleText.setTextSize(22);
            phoneInput = new EditText(context);
            phoneInput.setHint("Phone number");
            phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            submitButton = new Button(context);
            submitButton.setText("Get OTP");
            passwordSignInText = new TextView(context);
            passwordSignInText.setText("Sign in with password");
            passwordSignInText.setPadding(0, pad, 0, 0);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.addView(titleText, params);
            root.addView(phoneInput, new LinearLayout.LayoutParams(params));
            root.addView(submitButton, new LinearLayout.LayoutParams(params));
            root.addView(passwordSignInText, new LinearLayout.LayoutParams(params));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(this);
        setContentView(binding.root);
        setTitle("Sign in with OTP");
        fromActivity = getIntent().getStringExtra("activity");
        otpViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.submitButton.setOnClickListener(new OtpSignInClickListener(this, 0));
        binding.passwordSignInText.setOnClickListener(new OtpSignInClickListener(this, 1));
    }

    /** The OTP was sent: the OTP screen opens for the number. */
    @Override
    public void showToast(String message) {
        hideProgress();
        super.showToast(message);
        if (!submitClicked) {
            return;
        }
        submitClicked = false;
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("mobile", phoneNumber);
        intent.putExtra("activity", fromActivity);
        startActivity(intent);
    }

    @Override
    public void showOtpError(String message) {
        hideProgress();
        submitClicked = false;
        Toast.makeText(this, message == null || message.isEmpty() ? "Could not send OTP" : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignInSuccess(OTPSignInResponse response) {
        hideProgress();
    }

    @Override
    public void onSignInFailed() {
        hideProgress();
        submitClicked = false;
    }
}
