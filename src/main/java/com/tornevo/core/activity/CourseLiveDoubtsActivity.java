package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Course Live Doubts screen: the doubt whose photo the doubt screens attached (SAVED_IMAGE_BASE64) is described by its
 * title, text and tag and asked (a_2 case 8): a live doubt is put on the live doubts node for the teachers and posted, a
 * video doubt (extra isVideoDoubt) is posted straight to the server.
 */
public class CourseLiveDoubtsActivity extends BaseViewActivity {
    /** The doubt being asked: title, description, tag and the attached image (base64). */
    public String doubtTitle = "";
    public String doubtBody = "";
    public String doubtTag = "";
    public String imageBase64 = "";
    /** Whether doubts go straight to the server instead of through the live doubts node first. */
    public boolean postToServer;
    /** Key of the doubt written to the live doubts node. */
    public String firebaseNode;
    public com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel viewModel;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        setContentContainer(getTitleExtra("Course Live Doubts"));
        postToServer = getIntent().getBooleanExtra("isVideoDoubt", false);
        imageBase64 = sharedPreferences.getString("SAVED_IMAGE_BASE64", "");
        android.widget.LinearLayout form = new android.widget.LinearLayout(this);
        form.setOrientation(android.widget.LinearLayout.VERTICAL);
        titleInput = new android.widget.EditText(this);
        titleInput.setHint("Subject");
        bodyInput = new android.widget.EditText(this);
        bodyInput.setHint("Describe your doubt");
        tagInput = new android.widget.EditText(this);
        tagInput.setHint("Topic");
        askButton = new android.widget.Button(this);
        askButton.setText("Ask");
        askButton.setOnClickListener(v -> {
            doubtTitle = titleInput.getText().toString().trim();
            doubtBody = bodyInput.getText().toString().trim();
            doubtTag = tagInput.getText().toString().trim();
            new com.amplifyframework.devmenu.a_2(this, 8).onClick(v);
        });
        form.addView(titleInput);
        form.addView(bodyInput);
        form.addView(tagInput);
        form.addView(askButton);
        container.addView(form);
    }

    public android.widget.EditText titleInput;
    public android.widget.EditText bodyInput;
    public android.widget.EditText tagInput;
    public android.widget.Button askButton;
}
