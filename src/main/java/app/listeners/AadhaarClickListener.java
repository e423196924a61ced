/*
 * Handles taps on a screen that picks and uploads an image or PDF, with mode fixed at construction
 * choosing the action. Mode 0 opens a system chooser for an image or PDF through the activity's
 * galleryLauncher, or requests storage permission instead. Any other mode uploads the file the
 * activity already holds in fileUri and fileExtension through its ImageHelperViewModel. The
 * activity's launchers and view model are read when the tap happens, so an unset one throws
 * UninitializedPropertyAccessException at that point.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.support.CoreUtils;
import app.util.AppUtils;

public final class AadhaarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 picks a file, and every other value uploads the picked one.
     */
    public final int mode;

    public final AadhaarActivity activity;

    public AadhaarClickListener(AadhaarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AadhaarActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without storage permission, this tap only requests the permission and does not
                // open the picker.
                if (AppUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
                    if (galleryLauncher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }

                    String[] mimeTypes = new String[]{"image/*", "application/pdf"};
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                    galleryLauncher.launch(Intent.createChooser(intent, "Select Image/PDF"));
                } else {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }

                    AppUtils.requestStoragePermission(readStoragePermission);
                }

                return;
            default:
                activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri fileUri = activity.fileUri;
                // If no file has been chosen yet, the tap does nothing and shows no message.
                if (fileUri != null) {
                    if (!AppUtils.isNullOrEmpty(activity.fileExtension)) {
                        ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                        if (imageHelperViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }

                        // The extension is passed with a leading dot built on the '.' character. A
                        // null or empty extension shows "Invalid type" instead of uploading.
                        imageHelperViewModel.uploadByApi(activity, CoreUtils.newBuilderFromChar('.').append(activity.fileExtension).toString(), fileUri, null);
                    } else {
                        Toast.makeText(activity, "Invalid type", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
