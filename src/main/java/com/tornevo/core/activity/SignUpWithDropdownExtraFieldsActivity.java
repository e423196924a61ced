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

/** Sign Up With Dropdown Extra Fields screen. */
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
        setContentContainer(getTitleExtra("Sign Up With Dropdown Extra Fields"));
        showMessage(getTitleExtra("Sign Up With Dropdown Extra Fields"));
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
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpMessage(String message) {
        hideProgress();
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
