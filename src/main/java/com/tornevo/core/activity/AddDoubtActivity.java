package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/** Add Doubt screen. */
public class AddDoubtActivity extends BaseViewActivity {
    public app.binding.MixedViewHolder binding;
    public Object selectedFileUri;
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    public String currentPhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> audioLauncher;
    public ActivityResultLauncher<String> storagePermission;
    public Uri audioUri;
    public com.tornevo.core.viewmodel.CustomDoubtsViewModel viewModel;
    public Uri imageUri;
    public ImageHelperViewModel imageHelperViewModel;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Add Doubt"));
        showMessage(getTitleExtra("Add Doubt"));
    }

    public void postDoubt(String arg0, String arg1) {
    }
}
