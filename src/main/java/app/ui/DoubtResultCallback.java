package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.io.InputStream;

import app.util.AppUtils;

/**
 * The doubt image answers of the instant doubts (InstantDoubtFragment) and video doubts (VideoDoubtFragment) screens.
 * For the photo taken: kind 0 is the storage permission answer, kind 1 the photo. For the image picked (picked = true):
 * kind 0 is the camera permission answer (then the photo is taken), kind 1 the image picked from the gallery.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DoubtResultCallback implements ActivityResultCallback {
    public final Fragment fragment;
    public final int kind;
    public final boolean picked;

    public DoubtResultCallback(InstantDoubtFragment fragment, int kind) {
        this(fragment, kind, false);
    }

    public DoubtResultCallback(Fragment fragment, int kind, boolean picked) {
        this.fragment = fragment;
        this.kind = kind;
        this.picked = picked;
    }

    @Override
    public final void onActivityResult(Object result) {
        InstantDoubtFragment instant = fragment instanceof InstantDoubtFragment ? (InstantDoubtFragment) fragment : null;
        VideoDoubtFragment video = fragment instanceof VideoDoubtFragment ? (VideoDoubtFragment) fragment : null;
        if (kind == 0) {
            if (!picked && !Boolean.TRUE.equals(result)) {
                Toast.makeText(fragment.requireContext(), "Storage permission is needed to attach an image", Toast.LENGTH_SHORT).show();
            } else if (picked && Boolean.TRUE.equals(result)) {
                View.OnClickListener camera = instant != null ? new DoubtClickListener3(instant, 0) : new DoubtClickListener4(video, 1);
                camera.onClick(fragment.getView());
            } else if (picked) {
                Toast.makeText(fragment.requireContext(), "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Bitmap bitmap = null;
        if (picked && result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK && ((ActivityResult) result).getData() != null) {
            Uri uri = ((ActivityResult) result).getData().getData();
            if (instant != null) instant.photoUri = uri; else video.imageUri = uri;
            bitmap = readBitmap(uri);
        } else if (!picked && Boolean.TRUE.equals(result)) {
            String path = instant != null ? instant.pendingImagePath : video.selectedImage;
            bitmap = AppUtils.isNullOrEmpty(path) ? readBitmap(instant != null ? instant.photoUri : video.imageUri) : BitmapFactory.decodeFile(path);
        }
        if (bitmap == null) return;
        (instant != null ? instant.prefs : video.prefs).edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
        if (instant != null) {
            instant.binding.layoutC.setVisibility(View.VISIBLE);
            instant.binding.linearB.setVisibility(View.GONE);
            instant.binding.imageC.setImageBitmap(bitmap);
        } else {
            ((android.widget.RelativeLayout) video.binding.thirdText).setVisibility(View.VISIBLE);
            ((android.widget.LinearLayout) video.binding.bottomLayout).setVisibility(View.GONE);
            ((android.widget.ImageView) video.binding.logoImage).setImageBitmap(bitmap);
        }
    }

    public final Bitmap readBitmap(Uri uri) {
        if (uri == null) return null;
        try (InputStream stream = this.fragment.requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }
}
