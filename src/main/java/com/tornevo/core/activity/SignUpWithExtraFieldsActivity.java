package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.LoginFormBinding;
import app.binding.MultiLayoutBinding;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/** Sign-up form with extra fields and an optional photo (SignUpClickListener). */
public class SignUpWithExtraFieldsActivity extends BaseViewActivity implements app.callbacks.SignUpView, app.callbacks.SearchQueryView {
    public Dialog imageDialog;
    public String currentPhotoPath;
    public ActivityResultLauncher takePicture;
    public ActivityResultLauncher<String> cameraPermission;
    public LoginFormBinding binding;
    public boolean strongPasswordRequired;
    public java.util.regex.Pattern passwordPattern;
    public boolean districtEnabled;
    public boolean stateEnabled;
    public Uri profileImageUri;
    public ImageHelperViewModel imageHelperViewModel;
    public AuthenticationViewModel authenticationViewModel;
    public MultiLayoutBinding optionsBinding;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        strongPasswordRequired = app.alerts.AppConfig.isAdvancePasswordValidation();
        passwordPattern = java.util.regex.Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s])\\S{8,}$");
        stateEnabled = true;
        districtEnabled = true;
        authenticationViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ImageHelperViewModel.class);
        binding = newBinding();
        setContentView(binding.rootView);
        setTitle("Sign up");
        java.util.ArrayList<String> states = new java.util.ArrayList<>();
        states.add("Select State");
        states.addAll(SignUpActivity.STATES);
        ((android.widget.Spinner) binding.stateSpinner).setAdapter(new app.listeners.SignUpExtraFieldsSpinnerAdapter(this, states));
        binding.signUpButton.setOnClickListener(new app.listeners.SignUpClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new app.listeners.SignUpClickListener(this, 1));
        binding.primaryButton.setOnClickListener(new app.listeners.SignUpClickListener(this, 2));
        android.widget.LinearLayout options = new android.widget.LinearLayout(this);
        android.widget.Button camera = new android.widget.Button(this);
        camera.setText("Camera");
        android.widget.Button gallery = new android.widget.Button(this);
        gallery.setText("Gallery");
        options.addView(camera);
        options.addView(gallery);
        optionsBinding = new MultiLayoutBinding((android.view.ViewGroup) options, (android.view.View) camera, (android.view.View) null, (android.view.View) null, (TextView) null, (Object) gallery, 0);
        imageDialog = new Dialog(this);
        imageDialog.setContentView(options);
        takePicture = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), taken -> {
            if (Boolean.TRUE.equals(taken) && currentPhotoPath != null) {
                profileImageUri = Uri.fromFile(new java.io.File(currentPhotoPath));
            }
        });
        cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { });
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                profileImageUri = result.getData().getData();
            }
        });
    }

    /** The form: photo, name, phone, email, an optional field, state, district, two extra fields, password, terms, progress and button. */
    public LoginFormBinding newBinding() {
        android.widget.RelativeLayout root = new android.widget.RelativeLayout(this);
        android.widget.LinearLayout form = new android.widget.LinearLayout(this);
        form.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(form);
        root.addView(scroll, -1, -1);
        android.widget.Button photo = new android.widget.Button(this);
        photo.setText("Add photo");
        android.widget.Button signIn = new android.widget.Button(this);
        signIn.setText("Already have an account? Sign in");
        LoginFormBinding b = new LoginFormBinding(root, photo, null, null, form, null, null, null, signIn, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        b.nameInput = field("Name", android.text.InputType.TYPE_CLASS_TEXT);
        b.phoneInput = field("Phone number", android.text.InputType.TYPE_CLASS_PHONE);
        b.emailInput = field("Email", android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        b.optionalInput = field("City", android.text.InputType.TYPE_CLASS_TEXT);
        b.stateSpinner = new android.widget.Spinner(this);
        b.districtInput = field("District", android.text.InputType.TYPE_CLASS_TEXT);
        b.firstExtraInput = field("College", android.text.InputType.TYPE_CLASS_TEXT);
        b.secondExtraInput = field("Course", android.text.InputType.TYPE_CLASS_TEXT);
        com.google.android.material.textfield.TextInputEditText password = new com.google.android.material.textfield.TextInputEditText(this);
        password.setHint("Password");
        password.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        b.passwordInput = password;
        android.widget.CheckBox terms = new android.widget.CheckBox(this);
        terms.setText("I agree to the Terms and Conditions");
        b.termsCheckbox = terms;
        android.widget.ProgressBar progress = new android.widget.ProgressBar(this);
        progress.setVisibility(android.view.View.GONE);
        b.progressBar = progress;
        android.widget.Button signUp = new android.widget.Button(this);
        signUp.setText("Sign up");
        b.signUpButton = signUp;
        for (android.view.View view : new android.view.View[]{photo, b.nameInput, b.phoneInput, b.emailInput, b.optionalInput, b.stateSpinner,
                b.districtInput, b.firstExtraInput, b.secondExtraInput, password, terms, signUp, progress, signIn}) {
            form.addView(view, new android.widget.LinearLayout.LayoutParams(-1, -2));
        }
        return b;
    }

    private android.widget.EditText field(String hint, int inputType) {
        android.widget.EditText editText = new android.widget.EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        return editText;
    }

    // Signed up: the main screen opens.
    @Override
    public void showSignUp(com.tornevo.core.model.SignUpModel signUpModel) {
        hideProgress();
        openDashboard();
    }

    // The photo is uploaded (ImageHelperViewModel.uploaded): the form is sent on as SignUpClickListener sends it.
    @Override
    public void showSearchResults(String url) {
        profileImageUri = null;
        binding.signUpButton.performClick();
    }

    @Override
    public void showSignUpMessage(String message) {
        hideProgress();
        binding.progressBar.setVisibility(android.view.View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        showToast(message == null || message.isEmpty() ? "Sign up failed" : message);
    }
}
