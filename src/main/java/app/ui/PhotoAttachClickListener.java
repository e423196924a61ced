/*
 * Handles two click actions on a doubts screen, chosen by the code fixed at construction. Code 0
 * attaches a camera photo. It refuses if the course is not purchased and requests the camera
 * permission if it is missing. Otherwise it creates a temporary image file and launches the
 * fragment's picture launcher with a content URI for that file. Every other code hides layoutC and
 * shows linearB.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.util.AppUtils;
import java.io.File;
import java.io.IOException;

public final class PhotoAttachClickListener implements View.OnClickListener {
    public final int action;
    public final LiveDoubtsFragment owner;

    public PhotoAttachClickListener(LiveDoubtsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LiveDoubtsFragment fragment = owner;
                if (fragment.isNotPurchased()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles image capture,
                    // and then nothing happens.
                    if (takePictureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = AppUtils.createTempImageFile(fragment.requireContext());
                        } catch (IOException iOException) {
                            // without a file no photo is taken
                        }
                        if (photoFile != null) {
                            String string = photoFile.getAbsolutePath();
                            // The path is stored on the fragment before launching, so the fragment
                            // still holds it after this method returns.
                            fragment.savedImage = string;
                            // The authority, which is the package name plus ".provider", must
                            // match a FileProvider declared in the manifest, or getUriForFile
                            // throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", photoFile);
                            ActivityResultLauncher<Uri> takePictureLauncher = fragment.takePictureLauncher;
                            takePictureLauncher.launch(uri);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> cameraPermissionLauncher = fragment.cameraPermission;
                    // This only requests the permission; no photo is taken on this click, even if
                    // the permission is granted.
                    cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                break;
            }
            default: {
                LiveDoubtsFragment fragment = owner;
                fragment.binding.layoutC.setVisibility(View.GONE);
                fragment.binding.linearB.setVisibility(View.VISIBLE);
            }
        }
    }
}
