package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import java.io.InputStream;

/** Upload Image screen: picks a question image from the gallery and uploads it for an instant answer, which is shown below. */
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
        android.widget.FrameLayout container = setContentContainer(getTitleExtra("Upload Image"));
        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        selectButton = new android.widget.Button(this);
        selectButton.setText(com.edudrive.exampur.R.string.select_image);
        imageView = new android.widget.ImageView(this);
        uploadButton = new android.widget.Button(this);
        uploadButton.setText("Upload");
        uploadButton.setEnabled(false);
        answerText = new android.widget.TextView(this);
        layout.addView(selectButton);
        layout.addView(imageView, new android.widget.LinearLayout.LayoutParams(-1, (int) (240 * getResources().getDisplayMetrics().density)));
        layout.addView(uploadButton);
        layout.addView(answerText);
        container.addView(layout);
        selectButton.setOnClickListener(new app.listeners.UploadImageClickListener(this, 0));
        uploadButton.setOnClickListener(new app.listeners.UploadImageClickListener(this, 1));
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                imageUri = result.getData().getData();
                try {
                    inputStream = getContentResolver().openInputStream(imageUri);
                } catch (java.io.FileNotFoundException e) {
                    showToast(e.getMessage());
                    return;
                }
                imageView.setImageURI(imageUri);
                uploadButton.setEnabled(true);
            }
        });
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                selectButton.performClick();
            } else {
                android.widget.Toast.makeText(this, com.edudrive.exampur.R.string.permission_not_enabled, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public android.widget.Button selectButton;
    public android.widget.Button uploadButton;
    public android.widget.ImageView imageView;
    public android.widget.TextView answerText;

    // The answer found for the uploaded question image: its text is shown.
    @Override
    public void showDoubtData(com.tornevo.core.model.InstantDoubtsData data) {
        hideProgress();
        answerText.setText(String.valueOf(data));
    }

    @Override
    public void showDoubtAnswer(com.tornevo.core.model.InstantDoubtsAnswerModel answer) {
        hideProgress();
        answerText.setText(String.valueOf(answer));
    }

    @Override
    public void showDoubtStatus(boolean success, String title, String message) {
        hideProgress();
        showDialog(title, message, 0, "OK");
    }
}
