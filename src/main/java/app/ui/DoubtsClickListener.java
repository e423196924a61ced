/*
 * Handles clicks for a VideoDoubtFragment, with the action code given at construction choosing
 * what a click does. Action 0 opens VideoDoubtsUserActivity; action 1 opens an image picker if the
 * course is unlocked and storage permission is held, otherwise shows a toast or asks for
 * permission; any other code opens CourseLiveDoubtsActivity and resets the fragment's image area.
 * It reads and writes the fragment's fields directly (context, binding, imageUri and both
 * launchers), so these must be set before a click arrives.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;

import app.binding.HomeSectionBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.edudrive.exampur.R;

public final class DoubtsClickListener implements View.OnClickListener {

    public final VideoDoubtFragment fragment;
    /**
     * Chooses the branch in onClick: 0, 1, or anything else.
     */
    public final int action;

    public DoubtsClickListener(VideoDoubtFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                break;
            case 1:
                // A locked course gets only a toast; neither the picker nor the permission request
                // runs.
                if (fragment.isLocked()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else {
                    if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        ActivityResultLauncher<Intent> activityResultLauncher = fragment.activityResultLauncher;
                        // The chooser wraps an ACTION_PICK for any image type; the picked result
                        // is delivered to the fragment's activityResultLauncher.
                        activityResultLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_image)));
                    } else {
                        ActivityResultLauncher<String> appActivityResultLauncher = fragment.readStoragePermission;
                        // This click only requests permission through the fragment's
                        // readStoragePermission launcher; the picker does not open in the same
                        // click.
                        AppUtils.requestStoragePermission(appActivityResultLauncher);
                    }
                }
                break;
            // Covers every action code other than 0 and 1.
            default:
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                fragment.startActivity(intent);
                // After starting the activity, the fragment's UI is reset: thirdText hidden,
                // bottomLayout shown, imageUri cleared, and logoImage set back to the placeholder
                // drawable.
                HomeSectionBinding homeSectionBinding = fragment.binding;
                ((RelativeLayout) homeSectionBinding.thirdText).setVisibility(View.GONE);
                HomeSectionBinding homeSectionBinding2 = fragment.binding;
                ((LinearLayout) homeSectionBinding2.bottomLayout).setVisibility(View.VISIBLE);
                fragment.imageUri = null;
                HomeSectionBinding homeSectionBinding3 = fragment.binding;
                ((ImageView) homeSectionBinding3.logoImage).setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.sample_image_placeholder, fragment.getResources().newTheme()));
                // Ends onClick here, with the same effect as break.
                return;

        }
    }
}
