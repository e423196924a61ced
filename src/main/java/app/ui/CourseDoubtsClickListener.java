/*
 * Handles two click actions for the instant doubt fragment, selected by mode. Mode 0 starts
 * picking an image for a doubt, and any other mode opens the live doubts screen and resets the
 * attached image. The listener reads and writes the owner's launchers, view binding and photo URI
 * directly.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;

import app.util.AppUtils;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.edudrive.exampur.R;

public final class CourseDoubtsClickListener implements View.OnClickListener
{
    public final int mode;
    public final InstantDoubtFragment owner;
    public CourseDoubtsClickListener(InstantDoubtFragment _owner, int _mode)
    {
        owner = _owner;
        mode = _mode;
    }
    @Override
    public void onClick(View view) {
        switch(mode)
        {
            case 0:
                // Pick an image from the gallery, asking for storage access first when missing
                if (owner.hasPurchased()) {
                    Toast.makeText(owner.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(owner.getActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = owner.galleryLauncher;
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_image)));
                } else {
                    ActivityResultLauncher<String> readStoragePermission = owner.readStoragePermission;
                    // Only the permission request is made on this click; the gallery is not opened
                    // here.
                    AppUtils.requestStoragePermission(readStoragePermission);
                }
                break;
            default:
                // Open the live doubts screen and reset the attached image preview
                owner.startActivity(new Intent(owner.requireActivity(), CourseLiveDoubtsActivity.class));
                owner.binding.previewLayout.setVisibility(View.GONE);
                owner.binding.inputLayout.setVisibility(View.VISIBLE);
                // Clearing photoUri drops the attached image along with its preview.
                owner.photoUri = null;
                ImageView previewImage = owner.binding.previewImage;
                Resources resources = owner.getResources();
                // newTheme() creates a new, empty theme instead of using the activity's theme to
                // resolve the placeholder drawable.
                Resources.Theme theme = owner.getResources().newTheme();
                previewImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                break;
        }
    }
}
