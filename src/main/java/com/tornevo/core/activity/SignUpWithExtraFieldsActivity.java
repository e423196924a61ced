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
public class SignUpWithExtraFieldsActivity extends BaseViewActivity {
    public Dialog imageDialog;
    public String currentPhotoPath;
    public ActivityResultLauncher takePicture;
    public ActivityResultLauncher<String> cameraPermission;
    public LoginFormBinding binding;
    public boolean strongPasswordRequired;
    public Object passwordPattern;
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
}
