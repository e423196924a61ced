package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.FolderCoursesFragment2;

/** Folder Course Tab Contents screen: shows FolderCoursesFragment2. */
public class FolderCourseTabContentsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Tab Contents"));
        showFragment(new FolderCoursesFragment2());
    }
}
