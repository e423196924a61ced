/*
 * Runs one of three click actions on a VideoDoubtFragment, chosen by the type given at
 * construction. Type 0 opens VideoDoubtPlayerActivity with a fixed video URL. Type 1 starts a
 * camera capture for a doubt image, behind lock and permission checks. Any other type hides the
 * fragment's third-text panel and shows its bottom layout.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.util.AppUtils;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class DoubtClickListener4 implements View.OnClickListener {

    /**
     * Action selector: 0 plays the video, 1 takes a photo, and any other value reveals the bottom
     * layout.
     */
    public final int type;

    public final VideoDoubtFragment receiver;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            {
                VideoDoubtFragment videoDoubtFragment = this.receiver;
                int requestCode = VideoDoubtFragment.REQUEST_CODE;
                // Kotlin null check on the receiver, which throws if the fragment reference is
                // null.
                Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                Intent intent = new Intent(videoDoubtFragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                videoDoubtFragment.startActivity(intent);
                return;
            }
            case 1:
            {
                VideoDoubtFragment videoDoubtFragment = this.receiver;
                int requestCode = VideoDoubtFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                // A locked fragment only shows a purchase toast, and no camera or permission
                // request follows.
                if (videoDoubtFragment.isLocked()) {
                    Toast.makeText(videoDoubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(videoDoubtFragment.requireActivity())) {
                    // Goes on only when some activity can handle the image-capture intent;
                    // otherwise the click does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE")
                            .resolveActivity(videoDoubtFragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = AppUtils.createTempImageFile(videoDoubtFragment.requireContext());
                        } catch (Exception e) {
                            // no image file, so no picture is taken
                        }
                        if (file != null) {
                            // The file's absolute path is recorded on the fragment before the
                            // camera is launched, and FileProvider then exposes the same file as a
                            // content URI.
                            videoDoubtFragment.selectedImage = file.getAbsolutePath();
                            // The authority is the package name plus ".provider". It must match a
                            // FileProvider declared for that authority, or getUriForFile throws.
                            Uri uri = FileProvider.getUriForFile(videoDoubtFragment.requireContext(),
                                    videoDoubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider",
                                    file);
                            ActivityResultLauncher<Uri> takePicture = videoDoubtFragment.takePictureLauncher;
                            takePicture.launch(uri);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> cameraPermission = videoDoubtFragment.cameraPermission;
                    // Without camera permission, the permission request is launched instead of the
                    // capture, and no photo is taken on this click.
                    cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            }
            // Reached for every type other than 0 and 1.
            default:
            {
                VideoDoubtFragment videoDoubtFragment = this.receiver;
                int requestCode = VideoDoubtFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                ((RelativeLayout) videoDoubtFragment.binding.thirdText).setVisibility(View.GONE);
                ((LinearLayout) videoDoubtFragment.binding.bottomLayout).setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public DoubtClickListener4(VideoDoubtFragment videoDoubtFragment, int type) {
        this.type = type;
        this.receiver = videoDoubtFragment;
    }
}
