package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.FolderCoursesFragment;

/** Categorized Folder Level Courses screen: shows FolderCoursesFragment. */
public class CategorizedFolderLevelCoursesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Categorized Folder Level Courses"));
        showFragment(new FolderCoursesFragment());
    }
}
