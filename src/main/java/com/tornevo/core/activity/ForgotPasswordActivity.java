package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callbacks.LoginStatusView;
import app.listeners.ForgotPasswordClickListener;

/** Resets a forgotten password: sends an OTP to the email or phone, verifies it, then sets the new password. */
public class ForgotPasswordActivity extends BaseViewActivity implements LoginStatusView {
    public static final int STAGE_SEND_OTP = 0;
    public static final int STAGE_VERIFY_OTP = 1;
    public static final int STAGE_NEW_PASSWORD = 2;

    public Binding binding;
    public AuthenticationViewModel authViewModel;
    public String emailOrPhone = "";
    public String otp = "";
    public int stage = STAGE_SEND_OTP;

    /** The screen's views, made in code. */
    public static final class Binding {
        public final LinearLayout root;
        public final EditText emailOrPhoneInput;
        public final Button sendOtpButton;
        public final TextView otpMessage;
        public final EditText otpInput;
        public final Button verifyOtpButton;
        public final EditText newPasswordInput;
        public final EditText confirmPasswordInput;
        public final Button resetButton;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(context);
            title.setText("Forgot password");
            title.setTextSize(22);
            emailOrPhoneInput = new EditText(context);
            emailOrPhoneInput.setHint("Email or phone");
            sendOtpButton = new Button(context);
            sendOtpButton.setText("Send OTP");
            otpMessage = new TextView(context);
            otpMessage.setVisibility(View.GONE);
            otpInput = new EditText(context);
            otpInput.setHint("OTP");
            otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            verifyOtpButton = new Button(context);
            verifyOtpButton.setText("Verify OTP");
            newPasswordInput = new EditText(context);
            newPasswordInput.setHint("New password");
            newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            confirmPasswordInput = new EditText(context);
            confirmPasswordInput.setHint("Confirm password");
            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            resetButton = new Button(context);
            resetButton.setText("Reset password");
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (View view : new View[]{title, emailOrPhoneInput, sendOtpButton, otpMessage, otpInput, verifyOtpButton, newPasswordInput, confirmPasswordInput, resetButton}) {
                root.addView(view, new LinearLayout.LayoutParams(params));
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(this);
        setContentView(binding.root);
        setTitle("Forgot password");
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.sendOtpButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        binding.verifyOtpButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        binding.resetButton.setOnClickListener(view -> resetPassword());
        showStage(STAGE_SEND_OTP);
    }

    public void showStage(int newStage) {
        stage = newStage;
        int otpVisibility = newStage == STAGE_VERIFY_OTP ? View.VISIBLE : View.GONE;
        int passwordVisibility = newStage == STAGE_NEW_PASSWORD ? View.VISIBLE : View.GONE;
        binding.otpInput.setVisibility(otpVisibility);
        binding.verifyOtpButton.setVisibility(otpVisibility);
        binding.newPasswordInput.setVisibility(passwordVisibility);
        binding.confirmPasswordInput.setVisibility(passwordVisibility);
        binding.resetButton.setVisibility(passwordVisibility);
        binding.emailOrPhoneInput.setEnabled(newStage == STAGE_SEND_OTP || newStage == STAGE_VERIFY_OTP);
    }

    public void resetPassword() {
        String password = binding.newPasswordInput.getText().toString().trim();
        if (password.length() < 6) {
            Toast.makeText(this, "Password must be at least 6 characters", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(binding.confirmPasswordInput.getText().toString().trim())) {
            Toast.makeText(this, "Passwords do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("Updating password...");
        authViewModel.resetPasswordVerifyOTP(emailOrPhone, otp, password, this);
    }

    /** Answer of each step (the OTP was sent, the OTP was checked, the password was changed): on success the next step shows. */
    @Override
    public void showStatus(boolean isSuccess, String message) {
        hideProgress();
        if (message != null && !message.isEmpty()) {
            super.showToast(message);
        }
        if (!isSuccess) {
            if (stage == STAGE_VERIFY_OTP) {
                otp = "";
                binding.otpMessage.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (stage == STAGE_SEND_OTP) {
            emailOrPhone = binding.emailOrPhoneInput.getText().toString().trim();
            otp = "";
            binding.otpMessage.setText(message == null || message.isEmpty() ? "OTP sent to " + emailOrPhone : message);
            binding.otpMessage.setVisibility(View.VISIBLE);
            showStage(STAGE_VERIFY_OTP);
        } else if (stage == STAGE_VERIFY_OTP) {
            showStage(STAGE_NEW_PASSWORD);
        } else {
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        }
    }
}
