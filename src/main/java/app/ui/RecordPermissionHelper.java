package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.AppUtils;

public class RecordPermissionHelper implements r9.a_2, l5.g_2 {
    public final AdminChatFragment fragment;

    public RecordPermissionHelper(AdminChatFragment adminChatFragment) {
        this.fragment = adminChatFragment;
    }

    // Requests the microphone permission when it has not been granted yet
    @Override
    public final boolean c() {
        int permission = h0.a_2.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO");
        boolean granted = true;
        if (permission != 0) {
            g0.a_2.a(fragment.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 0);
            granted = false;
        }
        return granted;
    }

    @Override
    public final void d(ImageView imageView, String str) {
        if (!AppUtils.isNullOrEmpty(str)) {
            com.bumptech.glide.i_2<Drawable> request = (com.bumptech.glide.i_2<Drawable>) com.bumptech.glide.c_2.m(fragment).load(str)
                    .diskCacheStrategy(k4.l_2.a);
            request.into(imageView);
        }
    }
}
