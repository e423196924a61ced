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

/** Instant doubts: kind 0 is the storage (write) permission answer, kind 1 the image picked from the gallery (shown as the doubt image). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DoubtActivityResultCallback implements ActivityResultCallback {
    public final InstantDoubtFragment fragment;
    public final int kind;

    public DoubtActivityResultCallback(InstantDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        InstantDoubtFragment owner = this.fragment;
        if (kind == 0) {
            if (!Boolean.TRUE.equals(result)) {
                Toast.makeText(owner.requireContext(), "Storage permission is needed to attach an image", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Bitmap bitmap = null;
        if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK && ((ActivityResult) result).getData() != null) {
            owner.photoUri = ((ActivityResult) result).getData().getData();
            bitmap = readBitmap(owner.photoUri);
        }
        if (bitmap == null) return;
        owner.prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
        owner.binding.layoutC.setVisibility(View.VISIBLE);
        owner.binding.linearB.setVisibility(View.GONE);
        owner.binding.imageC.setImageBitmap(bitmap);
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
