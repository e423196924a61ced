/*
 * Handles the two choices of a media-source dialog: kind 0 takes a photo with the camera, and
 * every other kind picks an audio file. Each click first dismisses the dialog and then checks the
 * matching permission. Without that permission the click only starts the permission request and
 * returns, so nothing else happens in that call. The work runs through launchers held by the
 * fragment, which must be set before any click, or the branch throws
 * UninitializedPropertyAccessException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.edudrive.exampur.R;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * 0 selects camera capture; any other value selects audio picking.
     */
    public final int kind;
    public final Dialog dialog;
    public final DoubtCommentFragment fragment;

    public DialogOptionClickListener(Dialog dialog, DoubtCommentFragment doubtCommentFragment, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.fragment = doubtCommentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                DoubtCommentFragment fragment = this.fragment;
                int i = DoubtCommentFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismissed before any check, so the dialog closes even when a permission request
                // follows.
                dialog.dismiss();
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> permissionLauncher = fragment.cameraPermissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // resolveActivity returns null when no installed app handles image capture, and
                // then the click ends with nothing launched.
                if (intent.resolveActivity(fragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // An IOException leaves file null, so the code below skips the capture and
                        // returns.
                        file = AppUtils.createTempImageFile(fragment.context);
                    } catch (IOException e) {
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The absolute path is stored on the fragment before the launch, which
                        // carries only the content URI.
                        fragment.setMediaUrl(absolutePath);
                        // FileProvider needs a provider declared under this authority whose paths
                        // include the temp file, or getUriForFile throws IllegalArgumentException;
                        // a package named a.b gives the authority a.b.provider.
                        Uri uri = FileProvider.getUriForFile(fragment.context, fragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        ActivityResultLauncher<Uri> pictureLauncher = fragment.pickFileLauncher;
                        if (pictureLauncher != null) {
                            pictureLauncher.launch(uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                DoubtCommentFragment fragment = this.fragment;
                int i = DoubtCommentFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> permissionLauncher = fragment.storagePermission;
                    if (permissionLauncher != null) {
                        // Storage permission is requested through
                        // AppUtils.requestStoragePermission, with the fragment's launcher passed
                        // in, rather than by launching directly.
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                }
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                ActivityResultLauncher<Intent> audioLauncher = fragment.audioPickerLauncher;
                if (audioLauncher != null) {
                    // The chooser wraps the intent and takes its title from the select_audio
                    // string.
                    audioLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_audio)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                    throw null;
                }
            }
        }
    }
}
