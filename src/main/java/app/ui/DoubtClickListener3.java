/*
 * Click handler for the instant doubt screen whose action depends on mode. Mode 0 either shows a
 * purchase toast or, when camera permission is held, creates a temporary image file, records its
 * path on the owner and launches the owner's take-picture launcher with a FileProvider URI for it.
 * Without permission it launches the owner's permission request instead. Any other mode hides the
 * preview layout and shows the input layout again. The owner's launchers and binding must be
 * initialized before a click, or an uninitialized-property exception is thrown.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.binding.PlayerControlsBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class DoubtClickListener3 implements View.OnClickListener {

    // 0 handles the camera button, any other value swaps the two binding views
    public final int mode;
    /**
     * Supplies the context, launchers, binding, pendingImagePath and hasPurchased.
     */
    public final InstantDoubtFragment owner;

    public DoubtClickListener3(InstantDoubtFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 is special-cased; every other value runs the default branch.
        switch (mode) {
            case 0: {
                InstantDoubtFragment this$0 = owner;
                int noFlag = InstantDoubtFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When hasPurchased() returns true, only the toast is shown and no camera work
                // happens.
                if (this$0.hasPurchased()) {
                    Toast.makeText(this$0.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(this$0.requireActivity())) {
                    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles the capture
                    // intent, and then the click does nothing.
                    if (takePictureIntent.resolveActivity(this$0.requireActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // An IOException here is swallowed and photoFile stays null, so the
                            // camera is not launched and the user sees nothing.
                            photoFile = AppUtils.createTempImageFile(this$0.requireContext());
                        } catch (IOException ex) {
                            // Ignore
                        }
                        if (photoFile != null) {
                            String absolutePath = photoFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // Stored before launching so the owner knows where the captured image
                            // is written when the result comes back.
                            this$0.pendingImagePath = absolutePath;
                            // The authority is the application package name plus ".provider". It
                            // must match a FileProvider declared by the app, or getUriForFile
                            // throws IllegalArgumentException.
                            Uri cameraUri = FileProvider.getUriForFile(this$0.requireContext(), this$0.requireActivity().getApplicationContext().getPackageName() + ".provider", photoFile);
                            Intrinsics.checkNotNullExpressionValue(cameraUri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> takePictureLauncher = this$0.takePicture;
                            if (takePictureLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            takePictureLauncher.launch(cameraUri);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> permissionLauncher = this$0.cameraPermission;
                    if (permissionLauncher != null) {
                        // Requests the camera permission through the owner's launcher; no capture
                        // starts on this click.
                        permissionLauncher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                return;
            }
            default: {
                InstantDoubtFragment this$0 = owner;
                int noFlag = InstantDoubtFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PlayerControlsBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Closes the preview and returns to the text input; the image path stored on the
                // owner is left unchanged.
                binding.previewLayout.setVisibility(View.GONE);
                PlayerControlsBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.inputLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
