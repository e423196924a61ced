package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callbacks.OtpSignInView;
import app.listeners.OtpClickListener;

/** Enters the OTP sent to the phone (read from the SMS when it arrives), verifies it and signs the user in. */
public class OTPAuthenticationActivity extends BaseViewActivity implements OtpSignInView {
    public Binding binding;
    public String mobileNumber = "";
    public AuthenticationViewModel authViewModel;

    /** Fills the OTP box from the SMS that AutoReadOTPReceiver reads, and verifies it. */
    public static final class OtpReceivedListener implements AutoReadOTPReceiver.OTPListener {
        public final OTPAuthenticationActivity activity;

        public OtpReceivedListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOTPReceived(String otp) {
            activity.binding.otpInput.setText(otp);
            activity.verifyOtp();
        }

        @Override
        public void onOTPTimeOut() {
        }
    }

    /** The screen's views, made in code. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView messageText;
        public final EditText otpInput;
        public final Button verifyButton;
        public final Button resendOtpButton;
        public final TextView callOtpText;
        public final TextView backText;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            messageText = new TextView(context);
            otpInput = new EditText(context);
            otpInput.setHint("OTP");
            otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            verifyButton = new Button(context);
            verifyButton.setText("Verify");
            resendOtpButton = new Button(context);
            resendOtpButton.setText("Resend OTP");
            callOtpText = new TextView(context);
            callOtpText.setText("Get OTP on call");
            callOtpText.setPadding(0, pad, 0, 0);
            backText = new TextView(context);
            backText.setText("Change number");
            backText.setPadding(0, pad, 0, 0);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.addView(messageText, params);
            root.addView(otpInput, new LinearLayout.LayoutParams(params));
            root.addView(verifyButton, new LinearLayout.LayoutParams(params));
            root.addView(resendOtpButton, new LinearLayout.LayoutParams(params));
            root.addView(callOtpText, new LinearLayout.LayoutParams(params));
            root.addView(backText, new LinearLayout.LayoutParams(params));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(this);
        setContentView(binding.root);
        setTitle("Verify OTP");
        String mobile = getIntent().getStringExtra("mobile");
        mobileNumber = mobile == null ? "" : mobile;
        binding.messageText.setText("Enter the OTP sent to " + mobileNumber);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.backText.setOnClickListener(new OtpClickListener(this, 0));
        binding.callOtpText.setOnClickListener(new OtpClickListener(this, 1));
        binding.resendOtpButton.setOnClickListener(view -> {
            binding.resendOtpButton.setEnabled(false);
            authViewModel.resendOtp(mobileNumber, "text", this);
        });
        binding.verifyButton.setOnClickListener(view -> verifyOtp());
        AutoReadOTPReceiver.otpListener = new OtpReceivedListener(this);
    }

    @Override
    protected void onDestroy() {
        if (AutoReadOTPReceiver.otpListener instanceof OtpReceivedListener && ((OtpReceivedListener) AutoReadOTPReceiver.otpListener).activity == this) {
            AutoReadOTPReceiver.otpListener = null;
        }
        super.onDestroy();
    }

    public void verifyOtp() {
        String otp = binding.otpInput.getText().toString().trim();
        if (otp.length() < 4) {
            Toast.makeText(this, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("Verifying OTP...");
        authViewModel.verifyOTP(mobileNumber, otp, this);
    }

    @Override
    public void onSignInSuccess(OTPSignInResponse response) {
        hideProgress();
        if (app.util.AppUtils.isNullOrEmpty(userSession.getName())) {
            // a new number: its account is named by the OTP sign-up form
            startActivity(new android.content.Intent(this, NewOTPSignUpDropdownAcitivty.class));
            return;
        }
        openDashboard();
    }

    @Override
    public void onSignInFailed() {
        hideProgress();
        binding.resendOtpButton.setEnabled(true);
        binding.callOtpText.setEnabled(true);
        Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOtpError(String message) {
        hideProgress();
        binding.resendOtpButton.setEnabled(true);
        binding.callOtpText.setEnabled(true);
        Toast.makeText(this, message == null || message.isEmpty() ? "Invalid OTP" : message, Toast.LENGTH_SHORT).show();
    }
}
