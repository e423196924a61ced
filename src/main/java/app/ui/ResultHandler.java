package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.InputStream;

import app.util.AppUtils;

/** Video doubts: kind 0 is the camera permission answer (then the photo is taken), kind 1 the image picked from the gallery (shown as the doubt image). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultHandler implements ActivityResultCallback {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public ResultHandler(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        VideoDoubtFragment owner = this.fragment;
        if (kind == 0) {
            if (Boolean.TRUE.equals(result)) {
                new DoubtClickListener4(owner, 1).onClick(owner.getView());
            } else {
                Toast.makeText(owner.requireContext(), "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Bitmap bitmap = null;
        if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK && ((ActivityResult) result).getData() != null) {
            owner.imageUri = ((ActivityResult) result).getData().getData();
            bitmap = readBitmap(owner.imageUri);
        }
        if (bitmap == null) return;
        owner.prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
        ((android.widget.RelativeLayout) owner.binding.thirdText).setVisibility(View.VISIBLE);
        ((android.widget.LinearLayout) owner.binding.bottomLayout).setVisibility(View.GONE);
        ((android.widget.ImageView) owner.binding.logoImage).setImageBitmap(bitmap);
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
