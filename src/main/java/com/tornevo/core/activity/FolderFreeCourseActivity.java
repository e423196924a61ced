package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Free Course screen: shows the folder free courses (FolderCourseFragment) with the extras (title) as its arguments. */
public class FolderFreeCourseActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Free Course"));
        showFragment("app.ui.FolderCourseFragment");
    }
}
