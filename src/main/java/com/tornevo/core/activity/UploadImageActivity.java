package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import java.io.InputStream;

/** Upload Image screen. */
public class UploadImageActivity extends BaseViewActivity {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public Uri imageUri;
    public Object viewModel;
    public InputStream inputStream;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Upload Image"));
        showMessage(getTitleExtra("Upload Image"));
    }
}
