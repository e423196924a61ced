/*
 * Serves AdminChatFragment's chat as a record-button permission check and as the chat's image
 * loader. The permission check asks the system for microphone access only when it is missing, and
 * loadImage loads remote images into the chat's ImageViews through Glide.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.AppUtils;

public class RecordPermissionHelper implements com.devlomi.record_view.RecordPermissionHandler, com.stfalcon.chatkit.commons.ImageLoader {
    public final AdminChatFragment fragment;

    public RecordPermissionHelper(AdminChatFragment adminChatFragment) {
        this.fragment = adminChatFragment;
    }

    // Requests the microphone permission when it has not been granted yet
    @Override
    public final boolean isPermissionGranted() {
        // Compares against 0, the value of PackageManager.PERMISSION_GRANTED.
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO");
        boolean granted = true;
        if (permission != 0) {
            // The request is asynchronous, so this call still returns false; recording can start
            // only on a later check once the user grants access. The request code is 0.
            androidx.core.app.ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 0);
            granted = false;
        }
        return granted;
    }

    @Override
    public final void loadImage(ImageView imageView, String str) {
        // A null or empty URL leaves the ImageView unchanged, with no placeholder or clear.
        if (!AppUtils.isNullOrEmpty(str)) {
            com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder<Drawable>) com.bumptech.glide.Glide.with(fragment).load(str)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            request.into(imageView);
        }
    }
}
