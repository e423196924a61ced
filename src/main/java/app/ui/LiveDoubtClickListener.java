package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import app.util.AppUtils;

/** Live doubts buttons: 0 picks an image from the gallery, 1 opens the live doubts screen with it and clears the preview (course buyers only). */
public final class LiveDoubtClickListener implements View.OnClickListener {
    public final LiveDoubtsFragment fragment;
    public final int kind;

    public LiveDoubtClickListener(LiveDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LiveDoubtsFragment owner = this.fragment;
        if (owner.isNotPurchased()) {
            Toast.makeText(owner.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            return;
        }
        if (kind == 0) {
            if (AppUtils.hasStoragePermission(owner.requireActivity())) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                owner.intentLauncher.launch(Intent.createChooser(intent, owner.getResources().getString(R.string.select_image)));
            } else {
                AppUtils.requestStoragePermission(owner.readStoragePermission);
            }
            return;
        }
        if (AppUtils.isNullOrEmpty(owner.sharedPreferences.getString("SAVED_IMAGE_BASE64", ""))) {
            Toast.makeText(owner.context, "Attach an image of your doubt first", Toast.LENGTH_SHORT).show();
            return;
        }
        owner.startActivity(new Intent(owner.requireActivity(), CourseLiveDoubtsActivity.class));
        owner.binding.preview.setVisibility(View.GONE);
        owner.binding.optionsLayout.setVisibility(View.VISIBLE);
    }
}
