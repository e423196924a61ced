package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.edudrive.exampur.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.OpeningSignInClickListener;
import app.listeners.OpeningSignUpClickListener;

/** First screen for a user who is not signed in: sign in with password or OTP, sign up, or call. */
public class OpeningActivity extends AppCompatActivity {
    public AuthenticationViewModel authViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        findViewById(R.id.opening_sign_in).setOnClickListener(new OpeningSignInClickListener(this, 0));
        findViewById(R.id.opening_otp_sign_in).setOnClickListener(new OpeningSignInClickListener(this, 1));
        findViewById(R.id.opening_sign_up).setOnClickListener(new OpeningSignUpClickListener(this, 0));
        findViewById(R.id.opening_call_us).setOnClickListener(new OpeningSignUpClickListener(this, 1));
    }
}
