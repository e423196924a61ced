package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.SpinnerFormBinding;
import java.util.ArrayList;

/** New OTP Sign Up Dropdown screen. */
public class NewOTPSignUpDropdownAcitivty extends BaseViewActivity implements app.callbacks.ProfileUpdateView {
    public Object gender;
    public SpinnerFormBinding binding;
    public String selectedCountry = "";
    /** The other dropdown choices of the form. */
    public String selectedProgram = "";
    public String selectedCollegeYear = "";
    public String selectedState = "";
    public String selectedDistrict = "";
    public String selectedCollegeName = "";
    public String selectedBatch = "";
    /** Whether the password must be strong (passwordPattern: upper and lower case, a digit, a symbol, 8 or more characters). */
    public boolean strongPasswordRequired;
    public java.util.regex.Pattern passwordPattern = java.util.regex.Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s])\\S{8,}$");
    public ArrayList<String> districtNames;
    public String district = "";
    public android.widget.ArrayAdapter<String> districtAdapter;
    public Object selectedValue;
    public ArrayList<String> stateList;
    public app.listeners.NewOtpDropdownSpinnerAdapterB stateAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        strongPasswordRequired = app.alerts.AppConfig.isAdvancePasswordValidation();
        setContentContainer(getTitleExtra("New OTP Sign Up Dropdown"));
        showMessage(getTitleExtra("New OTP Sign Up Dropdown"));
    }

    public java.util.List<com.tornevo.core.model.signup.CountryDataItem> countryItems = new ArrayList<>();

    public java.util.List<com.tornevo.core.model.signup.CountryDataItem> getCountryItems() {
        return countryItems;
    }

    public java.util.List<com.tornevo.core.model.signup.CountryDataItem> getCountryList() {
        return countryItems;
    }

    /** The server's answer to the profile update: on success the app opens, else the form can be sent again. */
    @Override
    public void onProfileUpdated(boolean success, String message) {
        if (binding != null) {
            binding.progressBar.setVisibility(android.view.View.GONE);
            binding.submitButton.setEnabled(true);
            binding.submitButton.setClickable(true);
        }
        showToast(message);
        if (success) {
            startActivity(new android.content.Intent(this, MainActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK | android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }
}
