package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.InputStream;

import app.util.AppUtils;

/** Live doubts: kind 0 is the camera permission answer (then the photo is taken), kind 1 the image picked from the gallery. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImagePickResultCallback implements ActivityResultCallback {
    public final LiveDoubtsFragment fragment;
    public final int kind;

    public ImagePickResultCallback(LiveDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        LiveDoubtsFragment owner = this.fragment;
        if (kind == 0) {
            if (Boolean.TRUE.equals(result)) {
                new PhotoAttachClickListener(owner, 0).onClick(owner.getView());
            } else {
                Toast.makeText(owner.requireContext(), "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!(result instanceof ActivityResult)) return;
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() != android.app.Activity.RESULT_OK || activityResult.getData() == null) return;
        owner.photoUri = activityResult.getData().getData();
        Bitmap bitmap = null;
        try (InputStream stream = owner.requireContext().getContentResolver().openInputStream(owner.photoUri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(owner.requireContext(), "Could not read the image", Toast.LENGTH_SHORT).show();
        } else {
            owner.sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
            owner.binding.preview.setVisibility(View.VISIBLE);
            owner.binding.optionsLayout.setVisibility(View.GONE);
            owner.binding.previewImage.setImageBitmap(bitmap);
        }
    }
}
