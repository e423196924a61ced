package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import java.util.ArrayList;
import java.util.List;

/** Sign-up form with dropdown fields: country, state, district, city, college (SignUpClickListener3 and the dropdown listeners). */
public class SignUpWithDropdownExtraFieldsActivity extends BaseViewActivity implements app.callbacks.SignUpView {
    public Object selectedState;
    public app.binding.SignUpBinding binding;
    public java.util.ArrayList<String> districtList;
    public android.widget.ArrayAdapter<String> districtAdapter;
    public Object selectedDropdownValue;
    public Object selectedCountry;
    public ArrayList<String> stateNames;
    public android.widget.ArrayAdapter<String> stateAdapter;
    public Object selectedOption;
    public Object selectedCity;
    public ArrayList<String> collegeList;
    public android.widget.ArrayAdapter<String> collegeAdapter;
    public boolean extraPasswordRule;
    public java.util.regex.Pattern extraPasswordPattern;
    public String program;
    public String collegeYear;
    public String country;
    public String state;
    public String district;
    public String collegeName;
    public String batch;
    public Uri photoUri;
    public ImageHelperViewModel imageHelperViewModel;
    public AuthenticationViewModel authenticationViewModel;
    public Dialog imageDialog;
    public OptionsBinding optionsBinding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        extraPasswordRule = app.alerts.AppConfig.isAdvancePasswordValidation();
        extraPasswordPattern = java.util.regex.Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s])\\S{8,}$");
        districtList = new ArrayList<>();
        stateNames = new ArrayList<>();
        collegeList = new ArrayList<>();
        authenticationViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ImageHelperViewModel.class);
        android.widget.RelativeLayout root = new android.widget.RelativeLayout(this);
        android.widget.LinearLayout form = new android.widget.LinearLayout(this);
        form.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(form);
        root.addView(scroll, -1, -1);
        android.widget.CheckBox terms = new android.widget.CheckBox(this);
        terms.setText("I agree to the Terms and Conditions");
        android.widget.ProgressBar progress = new android.widget.ProgressBar(this);
        progress.setVisibility(android.view.View.GONE);
        android.widget.Button submit = new android.widget.Button(this);
        submit.setText("Sign up");
        binding = new app.binding.SignUpBinding(root, field("Name"), field("Phone number"), field("Email"), field("Password"),
                new android.widget.Spinner(this), new android.widget.Spinner(this), new android.widget.Spinner(this), new android.widget.Spinner(this),
                new android.widget.Spinner(this), new android.widget.Spinner(this), new android.widget.Spinner(this), terms, progress, submit);
        binding.passwordInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        android.widget.Button photo = new android.widget.Button(this);
        photo.setText("Add photo");
        android.widget.Button signIn = new android.widget.Button(this);
        signIn.setText("Already have an account? Sign in");
        for (android.view.View view : new android.view.View[]{photo, binding.nameInput, binding.phoneInput, binding.emailInput, binding.passwordInput,
                binding.dropdownSpinner, binding.optionSpinner, binding.countrySpinner, binding.stateSpinner, binding.districtSpinner,
                binding.citySpinner, binding.collegeSpinner, terms, submit, progress, signIn}) {
            form.addView(view, new android.widget.LinearLayout.LayoutParams(-1, -2));
        }
        setContentView(root);
        setTitle("Sign up");
        ArrayList<String> countries = new ArrayList<>();
        countries.add("Country");
        binding.countrySpinner.setAdapter(new app.listeners.SignUpDropdownExtraFieldsSpinnerAdapter(this, countries));
        binding.countrySpinner.setOnItemSelectedListener(new app.listeners.SignUpStateSpinnerListener(this));
        binding.dropdownSpinner.setOnItemSelectedListener(new app.listeners.SignUpDropdownListener(this));
        binding.optionSpinner.setOnItemSelectedListener(new app.listeners.SignUpDropdownListener2(this));
        binding.submitButton.setOnClickListener(new app.listeners.SignUpClickListener3(this, 0));
        signIn.setOnClickListener(new app.listeners.SignUpClickListener3(this, 1));
        photo.setOnClickListener(new app.listeners.SignUpClickListener3(this, 2));
        android.widget.LinearLayout options = new android.widget.LinearLayout(this);
        android.widget.Button camera = new android.widget.Button(this);
        camera.setText("Camera");
        android.widget.Button gallery = new android.widget.Button(this);
        gallery.setText("Gallery");
        options.addView(camera);
        options.addView(gallery);
        optionsBinding = new OptionsBinding(camera, gallery);
        imageDialog = new Dialog(this);
        imageDialog.setContentView(options);
        cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { });
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                photoUri = result.getData().getData();
            }
        });
    }

    private android.widget.EditText field(String hint) {
        android.widget.EditText editText = new android.widget.EditText(this);
        editText.setHint(hint);
        return editText;
    }

    /** The image source dialog: camera (contentView) and gallery (actionView). */
    public static final class OptionsBinding {
        public final android.view.View contentView;
        public final android.view.View actionView;

        public OptionsBinding(android.view.View contentView, android.view.View actionView) {
            this.contentView = contentView;
            this.actionView = actionView;
        }
    }

    // Signed up: the main screen opens.
    @Override
    public void showSignUp(com.tornevo.core.model.SignUpModel signUpModel) {
        hideProgress();
        openDashboard();
    }

    @Override
    public void showSignUpMessage(String message) {
        hideProgress();
        binding.progressBar.setVisibility(android.view.View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        showToast(message == null || message.isEmpty() ? "Sign up failed" : message);
    }

    public List<com.tornevo.core.model.signup.CountryDataItem> countryItems = new ArrayList<>();

    public List<com.tornevo.core.model.signup.CountryDataItem> getCountryList() {
        return countryItems;
    }

    public List<com.tornevo.core.model.signup.CountryDataItem> getCountryItems() {
        return countryItems;
    }
}
