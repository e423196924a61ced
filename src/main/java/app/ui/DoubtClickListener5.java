/*
 * Handles two buttons of the live-doubts screen, chosen by the mode given at construction. Mode 0
 * lets a user who has bought the course attach an image. With storage permission it opens a
 * gallery chooser through the fragment's launcher, otherwise it asks for the permission, and users
 * without the course get a toast instead. Any other mode opens the full doubts screen, then clears
 * the fragment's pending image, hides one control group, shows another and restores the
 * placeholder picture. The launchers and the binding must be set on the fragment before a click,
 * or the handler throws.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.PlayerControlsBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.edudrive.exampur.R;

public final class DoubtClickListener5 implements View.OnClickListener {
    public final int mode;
    public final LiveDoubtsFragment fragment;

    public DoubtClickListener5(LiveDoubtsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveDoubtsFragment doubtsFragment = this.fragment;
                int defaultCode = LiveDoubtsFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                // isNotPurchased gates posting, so users without the course reach only the toast
                // branch.
                if (!doubtsFragment.isNotPurchased()) {
                    if (AppUtils.hasStoragePermission(doubtsFragment.getActivity())) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.PICK");
                        ActivityResultLauncher<Intent> galleryLauncher = doubtsFragment.intentLauncher;
                        if (galleryLauncher != null) {
                            galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_image)));
                            return;
                        } else {
                            // A null launcher means the fragment never registered it. This call
                            // throws UninitializedPropertyAccessException naming the property, so
                            // the throw null after it is never reached.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<String> permissionLauncher = doubtsFragment.readStoragePermission;
                        if (permissionLauncher != null) {
                            // The permission result comes back through the fragment's launcher.
                            // The gallery opens only on a later click once permission is granted.
                            AppUtils.requestStoragePermission(permissionLauncher);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                            throw null;
                        }
                    }
                } else {
                    Toast.makeText(doubtsFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                LiveDoubtsFragment hostFragment = this.fragment;
                int code = LiveDoubtsFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // isVideoDoubt set to false tells the doubts screen it was opened from this screen
                // and not from a video.
                Intent doubtsIntent = new Intent(hostFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                doubtsIntent.putExtra("isVideoDoubt", false);
                hostFragment.startActivity(doubtsIntent);
                // Each step reads hostFragment.binding again and throws if it is null, so the
                // fragment's view must still exist when the click arrives.
                PlayerControlsBinding controlsBinding = hostFragment.binding;
                if (controlsBinding != null) {
                    controlsBinding.layoutC.setVisibility(View.GONE);
                    PlayerControlsBinding visibilityBinding = hostFragment.binding;
                    if (visibilityBinding != null) {
                        visibilityBinding.linearB.setVisibility(View.VISIBLE);
                        // photoUri is cleared along with the preview, so an image picked earlier
                        // is no longer pending after the doubts screen opens.
                        hostFragment.photoUri = null;
                        PlayerControlsBinding imageBinding = hostFragment.binding;
                        if (imageBinding != null) {
                            ImageView imageView = imageBinding.imageC;
                            Resources resources = hostFragment.getResources();
                            Resources.Theme newTheme = hostFragment.getResources().newTheme();
                            ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
                            // The placeholder drawable is resolved with a fresh theme created from
                            // the fragment's resources.
                            imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, newTheme));
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
