package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Course Explore screen: shows FolderCourseDetailFragment for the folder course selected last. */
public class FolderCourseExploreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Explore"));
        if (getIntent().getStringExtra("id") == null) {
            showFragment("app.ui.FolderCourseDetailFragment");
            return;
        }
        showCourseById(getIntent().getStringExtra("id"), new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class)::setSelectedCourse, "app.ui.FolderCourseDetailFragment");
    }
}
