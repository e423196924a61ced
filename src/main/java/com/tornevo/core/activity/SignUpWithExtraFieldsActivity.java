package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.LoginFormBinding;
import app.binding.MultiLayoutBinding;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/** Sign Up With Extra Fields screen. */
public class SignUpWithExtraFieldsActivity extends BaseViewActivity implements app.callbacks.SignUpView {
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
        setContentContainer(getTitleExtra("Sign Up With Extra Fields"));
        showMessage(getTitleExtra("Sign Up With Extra Fields"));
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
}
