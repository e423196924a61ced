package com.tornevo.core.activity;

import android.os.Bundle;

/** Categorized Folder Level Courses screen: shows FolderCoursesFragment. */
public class CategorizedFolderLevelCoursesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Categorized Folder Level Courses"));
        showFragment("app.ui.FolderCoursesFragment");
    }
}
