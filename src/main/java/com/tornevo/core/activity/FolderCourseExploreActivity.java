package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Course Explore screen: shows FolderCourseDetailFragment for the folder course selected last. */
public class FolderCourseExploreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Explore"));
        showFragment("app.ui.FolderCourseDetailFragment");
    }
}
