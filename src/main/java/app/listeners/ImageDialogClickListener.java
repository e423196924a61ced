/*
 * Routes several clicks on a sign-up screen by an action code. Code 0 closes the activity, 1 opens
 * the dialer with a fixed number, 2 opens a fixed web page, and any other code takes a photo. The
 * photo path dismisses the image dialog and requests camera permission through the activity's
 * launcher if it is missing. Otherwise it creates a temp file, stores that file's path on the
 * activity and launches capture into a content URI for the file.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;

public final class ImageDialogClickListener
implements View.OnClickListener {
    public final int action;
    public final SignUpWithExtraFieldsActivity activity;

    public ImageDialogClickListener(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    SignUpWithExtraFieldsActivity signUpActivity = this.activity;
                    Dialog dialog = signUpActivity.imageDialog;
                    dialog.dismiss();
                    // Without permission, only the permission request is launched; the capture
                    // itself is not started on this click.
                    if (AppUtils.hasCameraPermission(signUpActivity)) {
                        // Capture is attempted only when some app can handle the image-capture
                        // intent; otherwise the click does nothing more after the dialog closes.
                        if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(signUpActivity.getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                photoFile = AppUtils.createTempImageFile(signUpActivity);
                            }
                            catch (IOException ignored) {}
                            // If creating the temp file fails, photoFile stays null, so nothing is
                            // launched and currentPhotoPath keeps its earlier value.
                            if (photoFile != null) {
                                // The path is saved on the activity before launch, because the
                                // capture launcher is given only the URI.
                                signUpActivity.currentPhotoPath = photoFile.getAbsolutePath();
                                // The authority is the package name plus ".provider". It must
                                // match a FileProvider declared for the app, or getUriForFile
                                // throws IllegalArgumentException.
                                Uri uri = FileProvider.getUriForFile(signUpActivity, signUpActivity.getApplicationContext().getPackageName() + ".provider", photoFile);
                                signUpActivity.takePicture.launch(uri);
                            }
                        }
                    } else {
                        signUpActivity.cameraPermission.launch("android.permission.CAMERA");
                    }
                } else {
                    SignUpWithExtraFieldsActivity context = this.activity;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://terms.example/terms.html"));
                    context.startActivity(intent);
                }
            } else {
                SignUpWithExtraFieldsActivity context = this.activity;
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:5550100123"));
                context.startActivity(intent);
            }
        } else {
            SignUpWithExtraFieldsActivity activity = this.activity;
            activity.finish();
        }
    }
}
