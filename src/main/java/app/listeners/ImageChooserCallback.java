/*
 * Connects FolderCourseChatActivity to two hooks. It receives the result of a launched activity
 * and uploads the returned URI through the activity's image helper view model, and it loads an
 * image URL into an ImageView with Glide. Both hooks use the activity passed to the constructor.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.images.ImageLoadCallback;
import app.util.AppUtils;

public final class ImageChooserCallback implements ActivityResultCallback, ImageLoadCallback {

    public final FolderCourseChatActivity activity;

    @Override
    public final void onActivityResult(final Object o) {
        final FolderCourseChatActivity activity = this.activity;
        final ActivityResult result = (ActivityResult)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        final Intent intent = result.getData();
        // A result with no intent or no URI does nothing, since both the result intent and its
        // data must be non-null before an upload starts.
        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null) {
                final ImageHelperViewModel object = activity.imageHelperViewModel;
                if (object != null) {
                    // Every upload passes the fixed ".png" suffix and a null last argument. An
                    // unset imageHelperViewModel ends the call with
                    // UninitializedPropertyAccessException, and only when a URI was actually
                    // returned.
                    object.uploadByApi(activity, ".png", data, null);
                }
                else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void loadImage(final ImageView imageView, final String s) {
        final FolderCourseChatActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Null or empty URLs are skipped, so the view keeps whatever it already shows.
        if (!AppUtils.isNullOrEmpty(s)) {
            com.bumptech.glide.Glide.with(activity).load(s).into(imageView);
        }
    }

    public ImageChooserCallback(final FolderCourseChatActivity activity) {
        this.activity = activity;
    }
}
