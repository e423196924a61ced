package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.SpinnerFormBinding;
import java.util.ArrayList;

/** New OTP Sign Up Dropdown screen. */
public class NewOTPSignUpDropdownAcitivty extends BaseViewActivity {
    public Object gender;
    public SpinnerFormBinding binding;
    public Object selectedCountry;
    public ArrayList<String> districtNames;
    public String district = "";
    public Object districtAdapter;
    public Object selectedValue;
    public ArrayList<String> stateList;
    public app.listeners.NewOtpDropdownSpinnerAdapterB stateAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
}
