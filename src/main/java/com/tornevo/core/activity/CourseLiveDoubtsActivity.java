package com.tornevo.core.activity;

import android.os.Bundle;

/** Course Live Doubts screen: shows LiveDoubtsFragment with the extras (isVideoDoubt) as its arguments. */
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
        showFragment("app.ui.LiveDoubtsFragment");
    }
}
