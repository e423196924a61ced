package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/**
 * Add Doubt screen: the doubt's text, an attachment (camera, gallery or an audio file: DoubtAttachmentClickListener,
 * b_2 case 1, ActivityResultHandler), the attached audio's row with its remove button and the post button
 * (AddDoubtClickListener 1 and 0); a posted doubt (doubt/add_doubt) closes the screen.
 */
public class AddDoubtActivity extends BaseViewActivity implements app.callbacks.TeacherDoubtView, app.callbacks.SearchQueryView {
    public app.binding.MixedViewHolder binding;
    public Object selectedFileUri;
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    public String currentPhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> audioLauncher;
    public ActivityResultLauncher<String> storagePermission;
    public Uri audioUri;
    public com.tornevo.core.viewmodel.CustomDoubtsViewModel viewModel;
    public Uri imageUri;
    public String audioUrl = "";
    public ImageHelperViewModel imageHelperViewModel;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomDoubtsViewModel.class);
        imageHelperViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ImageHelperViewModel.class);
        storagePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new app.listeners.ActivityResultHandler(this, 0));
        audioLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new app.listeners.ActivityResultHandler(this, 1));
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getData().getData() != null) {
                imageUri = result.getData().getData();
            }
        });
        cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
        });
        takePicture = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), taken -> {
            if (taken) {
                takePhotoPath = currentPhotoPath;
                imageUri = Uri.fromFile(new java.io.File(currentPhotoPath));
            }
        });
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Add Doubt"));
        android.widget.RelativeLayout root = new android.widget.RelativeLayout(this);
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.EditText caption = new android.widget.EditText(this);
        caption.setHint("Write your doubt");
        column.addView(caption);
        android.widget.ImageView attach = new android.widget.ImageView(this);
        attach.setImageResource(android.R.drawable.ic_menu_add);
        attach.setOnClickListener(v -> showAttachmentOptions());
        column.addView(attach);
        android.widget.LinearLayout audioRow = new android.widget.LinearLayout(this);
        audioRow.setVisibility(android.view.View.GONE);
        android.widget.TextView audioName = new android.widget.TextView(this);
        audioRow.addView(audioName, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
        android.widget.ImageView removeAudio = new android.widget.ImageView(this);
        removeAudio.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        removeAudio.setOnClickListener(new app.listeners.AddDoubtClickListener(this, 1));
        audioRow.addView(removeAudio);
        column.addView(audioRow);
        android.widget.Button post = new android.widget.Button(this);
        post.setText("Post");
        post.setOnClickListener(new app.listeners.AddDoubtClickListener(this, 0));
        column.addView(post);
        root.addView(column);
        binding = new app.binding.MixedViewHolder(root, caption, audioName, audioRow, null, null, null, null, null, null, null, post, null, null, null, null, attach, removeAudio);
        frame.addView(root);
    }

    /** The attachment choices: camera, gallery, audio file. */
    public void showAttachmentOptions() {
        android.app.Dialog dialog = new android.app.Dialog(this);
        android.widget.LinearLayout options = new android.widget.LinearLayout(this);
        options.setOrientation(android.widget.LinearLayout.VERTICAL);
        String[] names = {"Camera", "Gallery", "Audio"};
        android.view.View.OnClickListener[] clicks = {new app.listeners.DoubtAttachmentClickListener(dialog, this, 0),
                new com.amplifyframework.devmenu.b_2(dialog, this, 1), new app.listeners.DoubtAttachmentClickListener(dialog, this, 1)};
        for (int i = 0; i < names.length; i++) {
            android.widget.TextView option = new android.widget.TextView(this);
            option.setText(names[i]);
            option.setOnClickListener(clicks[i]);
            options.addView(option);
        }
        dialog.setContentView(options);
        dialog.show();
    }

    /** Posts the doubt's text with the uploaded image and audio addresses. */
    public void postDoubt(String imageUrl, String audioUrl) {
        java.util.Map<String, String> doubt = new java.util.HashMap<>();
        doubt.put("doubt", binding.captionText.getText().toString().trim());
        doubt.put("image_url", imageUrl);
        doubt.put("audio", audioUrl);
        viewModel.addNewDoubt(this, doubt, "");
    }

    /** The uploaded image's address: the doubt is posted with it. */
    @Override
    public void showSearchResults(String imageUrl) {
        postDoubt(imageUrl, audioUrl);
    }

    @Override
    public void showTeachers(java.util.List<com.tornevo.core.model.TeacherModel> teachers) {
    }

    @Override
    public void showDoubtExams(java.util.List<com.tornevo.core.model.DoubtExamDataModel> exams) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showDoubtComments(java.util.List<com.tornevo.core.model.DoubtCommentDataModel> comments) {
    }

    /** The doubts after a post: the screen closes. */
    @Override
    public void showDoubtList(java.util.List<com.tornevo.core.model.DoubtListDataModel> doubts) {
        finish();
    }

    /** The uploaded audio's address: a picked image is uploaded next, else the doubt is posted. */
    @Override
    public void showDoubtError(String imageUrl, String audioUrl) {
        this.audioUrl = audioUrl;
        if (imageUri != null) {
            imageHelperViewModel.uploadByApi(this, ".jpg", imageUri, null);
            return;
        }
        postDoubt(imageUrl, audioUrl);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (binding != null) {
            ((android.view.View) binding.headerText).setEnabled(enabled);
        }
    }
}
