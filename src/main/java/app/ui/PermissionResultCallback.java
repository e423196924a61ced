package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;

/** Live doubts: kind 0 is the storage permission answer, kind 1 the result of taking a photo (shown as the doubt image). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PermissionResultCallback implements ActivityResultCallback {
    public final LiveDoubtsFragment fragment;
    public final int kind;

    public PermissionResultCallback(LiveDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        LiveDoubtsFragment owner = this.fragment;
        if (kind == 0) {
            if (!Boolean.TRUE.equals(result)) {
                Toast.makeText(owner.requireContext(), "Storage permission is needed to attach an image", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!Boolean.TRUE.equals(result)) return;
        Bitmap bitmap = AppUtils.isNullOrEmpty(owner.savedImage) ? null : BitmapFactory.decodeFile(owner.savedImage);
        if (bitmap == null) {
            Toast.makeText(owner.requireContext(), "Could not read the photo", Toast.LENGTH_SHORT).show();
        } else {
            owner.sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
            owner.binding.preview.setVisibility(View.VISIBLE);
            owner.binding.optionsLayout.setVisibility(View.GONE);
            owner.binding.previewImage.setImageBitmap(bitmap);
        }
    }
}
