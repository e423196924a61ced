package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/** Aadhaar screen. */
public class AadhaarActivity extends BaseViewActivity {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public Uri fileUri;
    public String fileExtension;
    public ImageHelperViewModel imageHelperViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Aadhaar"));
        showMessage(getTitleExtra("Aadhaar"));
    }
}
