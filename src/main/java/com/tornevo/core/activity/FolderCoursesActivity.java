package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.FolderCoursesFragment;

/** Folder Courses screen: shows FolderCoursesFragment with the extras (title) as its arguments. */
public class FolderCoursesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Courses"));
        showFragment(new FolderCoursesFragment());
    }
}
