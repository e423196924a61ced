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
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.callbacks.LoginStatusView;
import app.listeners.SignInClickListener;

/** Sign in with email or phone and password; links to OTP sign-in, forgot password, sign up and the support contacts. */
public class SignInActivity extends BaseViewActivity implements LoginStatusView {
    public Binding binding;
    public AuthenticationViewModel authViewModel;
    public DashboardViewModel socialLinksHolder;
    public boolean otpMode;

    /** The screen's views, made in code. */
    public static final class Binding {
        public final LinearLayout root;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final Button signInButton;
        public final TextView otpSignInText;
        public final TextView forgotPasswordText;
        public final TextView signUpText;
        public final TextView callUsText;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(context);
            title.setText("Sign in");
            title.setTextSize(22);
            emailInput = new EditText(context);
            emailInput.setHint("Email or phone");
            emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            passwordInput = new EditText(context);
            passwordInput.setHint("Password");
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            signInButton = new Button(context);
            signInButton.setText("Sign in");
            otpSignInText = new TextView(context);
            otpSignInText.setText("Sign in with OTP");
            forgotPasswordText = new TextView(context);
            forgotPasswordText.setText("Forgot password?");
            signUpText = new TextView(context);
            signUpText.setText("New here? Sign up");
            callUsText = new TextView(context);
            callUsText.setText("Call us");
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.addView(title, params);
            root.addView(emailInput, new LinearLayout.LayoutParams(params));
            root.addView(passwordInput, new LinearLayout.LayoutParams(params));
            root.addView(signInButton, new LinearLayout.LayoutParams(params));
            for (TextView link : new TextView[]{otpSignInText, forgotPasswordText, signUpText, callUsText}) {
                link.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(link, new LinearLayout.LayoutParams(params));
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(this);
        setContentView(binding.root);
        setTitle("Sign in");
        otpMode = getIntent().getBooleanExtra("otp", false);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        socialLinksHolder = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.signInButton.setOnClickListener(view -> signIn());
        binding.otpSignInText.setOnClickListener(new SignInClickListener(this, 0));
        binding.forgotPasswordText.setOnClickListener(new SignInClickListener(this, 1));
        binding.callUsText.setOnClickListener(new SignInClickListener(this, 2));
        binding.signUpText.setOnClickListener(view -> startActivity(new Intent(this, app.alerts.AppConfig.instance.isConfigurationUpdated() && "1".equals(app.alerts.AppConfig.instance.getConfiguration().getAuthentication().EXTRA_FIELDS_IN_SIGNUP) ? SignUpWithExtraFieldsActivity.class : SignUpActivity.class)));
    }

    public void signIn() {
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        if (email.isEmpty()) {
            Toast.makeText(this, "Please enter your email id or phone number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, "Please enter your password", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        showProgress("Signing in...");
        authViewModel.userLogin(email, password, this);
    }

    /** Answer of the sign-in: on success the home screen opens. */
    @Override
    public void showStatus(boolean isSuccess, String message) {
        hideProgress();
        if (!isSuccess) {
            Toast.makeText(this, message == null || message.isEmpty() ? "Invalid credentials" : message, Toast.LENGTH_SHORT).show();
            return;
        }
        openDashboard();
    }
}
