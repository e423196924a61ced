/*
 * Handles the two choices in the add-doubt attachment dialog: type 0 takes a photo with the
 * camera, and any other type picks an audio file. Each branch dismisses the dialog first, then
 * checks the needed permission. If the permission is missing, the branch only launches the
 * activity's permission request and returns, so this click starts no capture or pick. The capture
 * and pick results come back through ActivityResultLaunchers held on AddDoubtActivity. Those
 * launchers must be initialised before any click, or the branch throws.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import com.tornevo.core.activity.AddDoubtActivity;
import com.edudrive.exampur.R;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtAttachmentClickListener implements View.OnClickListener {

    public final int type;

    public final Dialog dialog;

    public final AddDoubtActivity activity;

    public DoubtAttachmentClickListener(Dialog dialog, AddDoubtActivity addDoubtActivity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = addDoubtActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                AddDoubtActivity addDoubtActivity = this.activity;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                dialog.dismiss();
                // Without camera permission, the request goes to the activity's cameraPermission
                // launcher and nothing is captured on this click.
                if (!AppUtils.hasCameraPermission(addDoubtActivity)) {
                    ActivityResultLauncher<String> launcher = addDoubtActivity.cameraPermission;
                    if (launcher != null) {
                        launcher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(addDoubtActivity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // An IOException leaves file null, which skips the capture below without
                        // any message to the user.
                        file = AppUtils.createTempImageFile(addDoubtActivity);
                    } catch (IOException e) {
                        // without a file there is nothing to capture into
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The absolute path is recorded on the activity before launching, because
                        // the camera app receives only the content URI built next.
                        addDoubtActivity.currentPhotoPath = absolutePath;
                        // The authority is the package name plus ".provider"; it must match a
                        // FileProvider declared with that authority, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(addDoubtActivity, addDoubtActivity.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                        ActivityResultLauncher<Uri> launcher2 = addDoubtActivity.takePicture;
                        if (launcher2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                        launcher2.launch(uriForFile);
                    }
                    return;
                } else {
                    return;
                }

            default:
                Dialog dialog2 = this.dialog;
                AddDoubtActivity addDoubtActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity2, "this$0");
                dialog2.dismiss();
                // With storage access, the audio chooser is launched and the method returns;
                // without it, control falls through to the permission request below.
                if (AppUtils.hasStoragePermission(addDoubtActivity2)) {
                    Intent intent = new Intent();
                    // Any audio MIME subtype is accepted through a GET_CONTENT chooser titled with
                    // the localised select-audio string.
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    ActivityResultLauncher<Intent> launcher3 = addDoubtActivity2.audioLauncher;
                    if (launcher3 != null) {
                        launcher3.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_audio)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                }
                // Reached only when storage permission is missing; AppUtils decides how the
                // request is made through this launcher.
                ActivityResultLauncher<String> launcher4 = addDoubtActivity2.storagePermission;
                if (launcher4 != null) {
                    AppUtils.requestStoragePermission(launcher4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                    throw null;
                }
        }
    }
}
