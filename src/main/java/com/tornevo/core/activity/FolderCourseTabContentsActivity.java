package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Course Tab Contents screen: shows FolderCoursesFragment2. */
public class FolderCourseTabContentsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Tab Contents"));
        showFragment("app.ui.FolderCoursesFragment2");
    }
}
