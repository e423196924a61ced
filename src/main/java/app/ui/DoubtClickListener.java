/*
 * Handles three kinds of click on the expanded doubt screen, chosen by an action code fixed at
 * construction: 0 opens the doubt's image full screen, 1 posts the typed doubt, and any other
 * value removes the attached audio. It reads and changes state that the DoubtCommentFragment owns:
 * its binding, its doubt, its audio and image URIs and its view models.
 */
package app.ui;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.binding.DoubtExpandedBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.DoubtListDataModel;

public class DoubtClickListener implements View.OnClickListener{
    public final DoubtCommentFragment fragment;
    public final int action;

    public DoubtClickListener(DoubtCommentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action){
            case 0: {
                Intent intent = new Intent(fragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubt = fragment.doubt;
                // FullImageViewActivity gets the image under the extra key "image"; it receives no
                // other data.
                intent.putExtra("image", doubt.getImage());
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                DoubtExpandedBinding binding = fragment.binding;
                // The text is trimmed first, so input made only of whitespace counts as empty and
                // shows the toast below.
                if (!AppUtils.isNullOrEmpty(StringsKt.trim(binding.doubtInput.getText().toString()).toString())) {
                    Uri audioUri = fragment.getAudioUri();
                    // Audio takes priority over an image: with both attached, only the audio
                    // upload starts, and the "-1" id is passed through unchanged.
                    if (audioUri != null) {
                        fragment.viewModel.uploadAudioByApi(fragment, "-1", audioUri);
                    } else {
                        Uri imageUri = fragment.getSelectedImageUri();
                        if (imageUri != null) {
                            fragment.imageHelperViewModel.uploadByApi(fragment, ".jpg", imageUri, null);
                        } else {
                            fragment.showDoubtError("", "");
                        }
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                DoubtExpandedBinding binding = fragment.binding;
                binding.audioLayout.setVisibility(View.GONE);
                // Clearing the URI as well as hiding the layout means the next post no longer
                // finds audio and falls back to the image check.
                fragment.setAudioUri(null);
                return;
            }
        }
    }
}
