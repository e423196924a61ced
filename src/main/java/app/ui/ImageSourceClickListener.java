/*
 * Handles a tap on one of two image-source options in a dialog. Mode 0 takes the camera route and
 * any other mode takes the gallery route. Each route dismisses the dialog first, then either
 * requests a permission or starts the next step through launchers held by the fragment, so those
 * launchers must exist before a tap.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

public final class ImageSourceClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final CustomDoubtsFragment fragment;
    /**
     * Only 0 selects the camera branch; every other value, negative ones included, goes to the
     * default branch.
     */
    public final int mode;

    public ImageSourceClickListener(Dialog _dialog, CustomDoubtsFragment _fragment, int _mode)
    {
        mode=_mode;
        dialog=_dialog;
        fragment=_fragment;
    }
    @Override
    public void onClick(View view)
    {
        switch (mode)
        {
            case 0:
                Dialog dialog = this.dialog;
                CustomDoubtsFragment fragment = this.fragment;
                int i = CustomDoubtsFragment.ZERO_VALUE;
                dialog.dismiss();
                // Without camera permission only the request is made, and nothing here retries, so
                // the user must tap again after granting.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    AppUtils.requestCameraPermission(fragment.captureAudioLauncher);
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(fragment.context.getPackageManager()) != null) {
                    // Reached only when some app can handle the image-capture intent, though that
                    // intent itself is never started here.
                    File file=null;
                    try
                    {
                        if(false)
                            throw new IOException();
                        file =AppUtils.createTempImageFile(fragment.context);
                    } catch (IOException iOException)
                    {
                        file = null;
                    }
                    // If the temp file could not be created, file stays null and the tap ends with
                    // no feedback.
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // The file path is kept on the fragment so the file can be found after the
                        // launcher returns, while the launcher itself receives a content URI.
                        fragment.pendingDoubtText = absolutePath;
                        // getUriForFile needs a FileProvider declared with the authority package
                        // name plus ".provider" that covers the temp file's directory; otherwise
                        // it throws IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(fragment.context, fragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        fragment.setCropSourceUri(uriForFile);
                        fragment.cropImageLauncher.launch(uriForFile);
                    }
                }
                break;
            default:
                Dialog dialog2 = this.dialog;
                CustomDoubtsFragment fragment2 = this.fragment;
                int i2 = CustomDoubtsFragment.ZERO_VALUE;
                dialog2.dismiss();
                if (!AppUtils.hasStoragePermission(fragment2.requireActivity())) {
                    AppUtils.requestStoragePermission(fragment2.captureImageLauncher);
                } else {
                    fragment2.pickAudioLauncher.launch("image/*");
                }
        }
    }
}
