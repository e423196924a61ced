package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/** Aadhaar verification: choose the card's image or PDF (AadhaarClickListener 0) and upload it (AadhaarClickListener 1). */
public class AadhaarActivity extends BaseViewActivity implements app.callbacks.SearchQueryView {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public Uri fileUri;
    public String fileExtension;
    public ImageHelperViewModel imageHelperViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Aadhaar Verification"));
        imageHelperViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ImageHelperViewModel.class);
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                fileUri = result.getData().getData();
                fileExtension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(fileUri));
                if (fileExtension == null) {
                    fileExtension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
                }
                fileName.setText(fileUri.getLastPathSegment());
                uploadButton.setEnabled(true);
            }
        });
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                selectButton.performClick();
            }
        });
        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        android.widget.TextView info = new android.widget.TextView(this);
        info.setText("Upload a photo or PDF of your Aadhaar card for verification.");
        selectButton = new android.widget.Button(this);
        selectButton.setText("Select Image/PDF");
        selectButton.setOnClickListener(new app.listeners.AadhaarClickListener(this, 0));
        fileName = new android.widget.TextView(this);
        uploadButton = new android.widget.Button(this);
        uploadButton.setText("Upload");
        uploadButton.setEnabled(false);
        uploadButton.setOnClickListener(new app.listeners.AadhaarClickListener(this, 1));
        layout.addView(info);
        layout.addView(selectButton);
        layout.addView(fileName);
        layout.addView(uploadButton);
        container.removeAllViews();
        container.addView(layout);
    }

    /** The uploaded card's address is kept on the user's profile (aadharImage, in review), and the saved user details that the profile and purchase checks read are fetched again. */
    @Override
    public void showSearchResults(String url) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("userid", userSession.getUserId());
        params.put("aadharImage", url);
        imageHelperViewModel.call(imageHelperViewModel.getApi().updateProfileV3(params), this, new com.tornevo.core.viewmodel.BaseViewModel.Result<Object>() {
            @Override
            public void onData(Object body) {
                showToast(imageHelperViewModel.message(body));
                dashboardViewModel.fetchUserDetails(AadhaarActivity.this);
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    /** The file chooser button, the chosen file's name and the upload button. */
    public android.widget.Button selectButton;
    public android.widget.TextView fileName;
    public android.widget.Button uploadButton;
}
