package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Courses screen: shows FolderCoursesFragment with the extras (title) as its arguments. */
public class FolderCoursesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Courses"));
        showFragment("app.ui.FolderCoursesFragment");
    }
}
