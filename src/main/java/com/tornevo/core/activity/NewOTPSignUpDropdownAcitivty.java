package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.SpinnerFormBinding;
import java.util.ArrayList;

/** Sign-up form of a user signed in by OTP (a_2 case 23 checks it and sends the profile with update_type SIGNUP). */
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
        binding = newBinding();
        setContentView(binding.root);
        setTitle("Sign up");
        if (userSession.getPhone() != null) {
            binding.phoneInput.setText(userSession.getPhone());
        }
        binding.submitButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 23));
        if (app.alerts.AppConfig.isStateFieldInSignup()) {
            // the state row the configuration asks for: the state picked is the one sent
            stateList = new ArrayList<>(java.util.Collections.singletonList("State"));
            stateList.addAll(SignUpActivity.STATES);
            binding.extraInput.setAdapter(stateAdapter = new app.listeners.NewOtpDropdownSpinnerAdapterB(this, stateList));
            binding.extraInput.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                    selectedState = position > 0 ? stateList.get(position) : "";
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> parent) {
                }
            });
            binding.stateLayout.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** The form of a user signed in by OTP: name, phone, email and password, then the dropdown rows (shown when the app asks for them), progress and button. */
    public SpinnerFormBinding newBinding() {
        android.widget.RelativeLayout root = new android.widget.RelativeLayout(this);
        android.widget.LinearLayout form = new android.widget.LinearLayout(this);
        form.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(form);
        root.addView(scroll, -1, -1);
        android.widget.EditText name = field("Name", android.text.InputType.TYPE_CLASS_TEXT);
        android.widget.EditText email = field("Email", android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        android.widget.EditText phone = field("Phone number", android.text.InputType.TYPE_CLASS_PHONE);
        com.google.android.material.textfield.TextInputEditText password = new com.google.android.material.textfield.TextInputEditText(this);
        password.setHint("Password");
        password.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        android.widget.Button submit = new android.widget.Button(this);
        submit.setText("Submit");
        SpinnerFormBinding b = new SpinnerFormBinding(root, null, null, submit, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, email, null, null, null, name, phone, null, null, password, null, null);
        form.addView(row(name));
        form.addView(row(phone));
        form.addView(b.emailLayout = row(email));
        form.addView(b.passwordLayout = row(password));
        b.countrySpinner = new android.widget.Spinner(this);
        b.extraInput = new android.widget.Spinner(this);
        b.districtSpinner = new android.widget.Spinner(this);
        b.dropdownSpinner = new android.widget.Spinner(this);
        b.countIcon = new android.widget.Spinner(this);
        b.genderSpinner = new android.widget.Spinner(this);
        form.addView(b.programLayout = hidden(row(b.dropdownSpinner)));
        form.addView(b.collegeYearLayout = hidden(row(b.countIcon)));
        form.addView(b.countryLayout = hidden(row(b.countrySpinner)));
        form.addView(b.stateLayout = hidden(row(b.extraInput)));
        form.addView(b.districtLayout = hidden(row(b.districtSpinner)));
        form.addView(b.collegeNameLayout = hidden(row(field("College name", android.text.InputType.TYPE_CLASS_TEXT))));
        form.addView(b.batchLayout = hidden(row(b.genderSpinner)));
        form.addView(submit);
        android.widget.ProgressBar progress = new android.widget.ProgressBar(this);
        progress.setVisibility(android.view.View.GONE);
        form.addView(b.progressBar = progress);
        return b;
    }

    private android.widget.EditText field(String hint, int inputType) {
        android.widget.EditText editText = new android.widget.EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        return editText;
    }

    private android.widget.LinearLayout row(android.view.View view) {
        android.widget.LinearLayout row = new android.widget.LinearLayout(this);
        row.addView(view, new android.widget.LinearLayout.LayoutParams(-1, -2));
        return row;
    }

    private android.view.View hidden(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
        return view;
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
