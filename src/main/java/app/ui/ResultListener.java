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

/** Video doubts: kind 0 is the storage permission answer, kind 1 the photo just taken (shown as the doubt image). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultListener implements ActivityResultCallback {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public ResultListener(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        VideoDoubtFragment owner = this.fragment;
        if (kind == 0) {
            if (!Boolean.TRUE.equals(result)) {
                Toast.makeText(owner.requireContext(), "Storage permission is needed to attach an image", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Bitmap bitmap = null;
        if (Boolean.TRUE.equals(result)) {
            bitmap = AppUtils.isNullOrEmpty(owner.selectedImage) ? readBitmap(owner.imageUri) : BitmapFactory.decodeFile(owner.selectedImage);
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
