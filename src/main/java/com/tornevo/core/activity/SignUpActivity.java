package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.SignUpView;
import app.listeners.SignUpClickListener2;
import app.listeners.SignUpSpinnerAdapter;

/** Creates an account: name, phone, email, city, state and password, after accepting the terms. */
public class SignUpActivity extends BaseViewActivity implements SignUpView {
    public static final List<String> STATES = Arrays.asList("Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh",
            "Assam", "Bihar", "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Goa", "Gujarat",
            "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala", "Ladakh", "Lakshadweep",
            "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab",
            "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal");

    public Binding binding;
    public Activity activity;
    public Context context;
    public AuthenticationViewModel authenticationViewModel;
    public FirebaseUser firebaseUser;

    /** The screen's views, made in code. */
    public static final class Binding {
        public final RelativeLayout rootLayout;
        public final LinearLayout formLayout;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText cityInput;
        public final Spinner stateSpinner;
        public final EditText passwordInput;
        public final CheckBox termsCheckbox;
        public final Button signUpButton;
        public final ProgressBar progressBar;
        public final TextView signInText;
        public final Button googleButton;

        public Binding(Context context) {
            rootLayout = new RelativeLayout(context);
            formLayout = new LinearLayout(context);
            formLayout.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            formLayout.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(context);
            title.setText("Sign up");
            title.setTextSize(22);
            nameInput = new EditText(context);
            nameInput.setHint("Name");
            phoneInput = new EditText(context);
            phoneInput.setHint("Phone number");
            phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            emailInput = new EditText(context);
            emailInput.setHint("Email");
            emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            cityInput = new EditText(context);
            cityInput.setHint("City");
            stateSpinner = new Spinner(context);
            passwordInput = new EditText(context);
            passwordInput.setHint("Password");
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            termsCheckbox = new CheckBox(context);
            termsCheckbox.setText("I agree to the Terms and Conditions");
            signUpButton = new Button(context);
            signUpButton.setText("Sign up");
            progressBar = new ProgressBar(context);
            progressBar.setVisibility(View.GONE);
            signInText = new TextView(context);
            signInText.setText("Already have an account? Sign in");
            googleButton = new Button(context);
            googleButton.setText("Sign up with Google");
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (View view : new View[]{title, nameInput, phoneInput, emailInput, cityInput, stateSpinner, passwordInput, termsCheckbox, signUpButton, progressBar, googleButton, signInText}) {
                formLayout.addView(view, new LinearLayout.LayoutParams(params));
            }
            android.widget.ScrollView scroll = new android.widget.ScrollView(context);
            scroll.addView(formLayout);
            rootLayout.addView(scroll, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        context = this;
        binding = new Binding(this);
        setContentView(binding.rootLayout);
        setTitle("Sign up");
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        List<String> states = new ArrayList<>();
        states.add("Select State");
        states.addAll(STATES);
        binding.stateSpinner.setAdapter(new SignUpSpinnerAdapter(this, this, states));
        binding.signUpButton.setOnClickListener(new SignUpClickListener2(this, 0));
        binding.googleButton.setOnClickListener(view -> linkGoogleAccount(googleAccount));
        binding.signInText.setOnClickListener(view -> {
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        });
    }

    /** The account Google's sign-in service answered with; that service is not part of this build, so there is none. */
    public com.google.android.gms.auth.api.signin.GoogleSignInAccount googleAccount;

    /** Links the Google account to the signed-in Firebase user; GoogleLinkCompleteListener fills the form, or reports the failure. */
    public void linkGoogleAccount(com.google.android.gms.auth.api.signin.GoogleSignInAccount account) {
        progressDialog.show();
        FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> link = account == null || user == null
                ? com.google.android.gms.tasks.Tasks.forException(new com.google.firebase.auth.FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "There is no signed-in user."))
                : user.linkWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential(account.getEmail(), null));
        link.addOnCompleteListener(this, new app.listeners.GoogleLinkCompleteListener(this, account));
    }

    public void resetForm() {
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
    }

    @Override
    public void showSignUp(SignUpModel signUpModel) {
        resetForm();
        hideProgress();
        openDashboard();
    }

    @Override
    public void showSignUpMessage(String message) {
        resetForm();
        hideProgress();
        Toast.makeText(this, message == null || message.isEmpty() ? "Sign up failed" : message, Toast.LENGTH_SHORT).show();
    }
}
