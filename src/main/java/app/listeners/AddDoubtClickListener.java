/*
 * Handles two buttons on the doubt-posting screen, chosen by the action code. Action 0 checks the
 * caption and posts the doubt, uploading any attached audio or image first. Any other code hides
 * the left layout and drops the attached audio.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.AddDoubtActivity;

import app.util.AppUtils;
import kotlin.text.StringsKt;

public final class AddDoubtClickListener implements View.OnClickListener {

   public final AddDoubtActivity activity;

   public final int action;

   public AddDoubtClickListener(AddDoubtActivity addDoubtActivity, int action) {
      this.action = action;
      this.activity = addDoubtActivity;
    }

    @Override
    public void onClick(View v) {
        switch(action) {
            case 0:
                AddDoubtActivity addDoubtActivity = activity;
                // The caption is trimmed first, so a caption of only spaces counts as empty and
                // shows the toast instead.
                if (!AppUtils.isNullOrEmpty(StringsKt.trim(((EditText) addDoubtActivity.binding.captionText).getText().toString()).toString())) {
                    // Audio takes precedence over an image: when both are set, only the audio is
                    // uploaded here.
                    Uri uri = addDoubtActivity.audioUri;
                    if (uri != null) {
                        addDoubtActivity.viewModel.uploadAudioByApi(addDoubtActivity, "-1", uri);
                        return;
                    }
                    Uri uri2 = addDoubtActivity.imageUri;
                    if (uri2 != null) {
                        addDoubtActivity.imageHelperViewModel.uploadByApi(addDoubtActivity, ".jpg", uri2, null);
                        return;
                    }
                    // With no attachment, the doubt is posted at once with two empty strings.
                    addDoubtActivity.postDoubt("", "");
                    return;
                }
                Toast.makeText(addDoubtActivity, "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                return;
            default:
                AddDoubtActivity addDoubtActivity3 = activity;
                addDoubtActivity3.binding.leftLayout.setVisibility(View.GONE);
                // Clearing audioUri means a later post with action 0 skips the audio upload and
                // tries the image or a plain post.
                addDoubtActivity3.audioUri = null;
                return;

        }
    }
}
