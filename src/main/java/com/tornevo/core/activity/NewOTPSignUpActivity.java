package com.tornevo.core.activity;

import android.os.Bundle;

/** New OTP Sign Up screen. */
public class NewOTPSignUpActivity extends BaseViewActivity implements app.callbacks.ProfileUpdateView {
    public app.binding.OtpSignUpFormBinding binding;
    /** Whether the form asks for the district and for the state (the state spinner's first row is its prompt). */
    public boolean hasDistrict;
    public boolean stateRequired;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New OTP Sign Up"));
        binding = app.binding.OtpSignUpFormBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        hasDistrict = app.alerts.AppConfig.isDistrictFieldInOtpSignup();
        stateRequired = app.alerts.AppConfig.isStateFieldInSignup();
        binding.primaryButton.setVisibility(hasDistrict ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.badgeImage.setVisibility(stateRequired ? android.view.View.VISIBLE : android.view.View.GONE);
        java.util.List<String> states = new java.util.ArrayList<>();
        states.add(getResources().getString(com.edudrive.exampur.R.string.please_select_state));
        states.addAll(java.util.Arrays.asList(getResources().getStringArray(com.edudrive.exampur.R.array.india_states)));
        binding.badgeImage.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states));
        binding.scrollView.setText(userSession.getPhone());
        binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 22));
    }

    /** The server's answer to the profile update: on success the app opens, else the form can be sent again. */
    @Override
    public void onProfileUpdated(boolean success, String message) {
        binding.subCaptionText.setVisibility(android.view.View.GONE);
        binding.actionButton.setEnabled(true);
        binding.actionButton.setClickable(true);
        showToast(message);
        if (success) {
            startActivity(new android.content.Intent(this, MainActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK | android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }
}
