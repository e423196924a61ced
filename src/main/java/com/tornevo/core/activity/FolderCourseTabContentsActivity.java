package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Course Tab Contents screen: shows FolderCoursesFragment2 for the course kept as SELECTED_FOLDER_COURSE, with the extras (vod_course_id) as its arguments. */
public class FolderCourseTabContentsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentContainer(getTitleExtra("Folder Course Tab Contents"));
        app.ui.FolderCoursesFragment2 fragment = new app.ui.FolderCoursesFragment2();
        fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        showFragment(fragment);
    }
}
