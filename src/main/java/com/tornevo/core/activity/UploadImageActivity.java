package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import java.io.InputStream;

/** Upload Image screen. */
public class UploadImageActivity extends BaseViewActivity implements app.callbacks.InstantDoubtView {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public Uri imageUri;
    public com.tornevo.core.viewmodel.InstantDoubtsViewModel viewModel;
    public InputStream inputStream;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.InstantDoubtsViewModel.class);
        setContentContainer(getTitleExtra("Upload Image"));
        showMessage(getTitleExtra("Upload Image"));
    }

    // The answer found for the uploaded question image: its text is shown.
    @Override
    public void showDoubtData(com.tornevo.core.model.InstantDoubtsData data) {
        hideProgress();
        showMessage(String.valueOf(data));
    }

    @Override
    public void showDoubtAnswer(com.tornevo.core.model.InstantDoubtsAnswerModel answer) {
        hideProgress();
        showMessage(String.valueOf(answer));
    }

    @Override
    public void showDoubtStatus(boolean success, String title, String message) {
        hideProgress();
        showDialog(title, message, 0, "OK");
    }
}
