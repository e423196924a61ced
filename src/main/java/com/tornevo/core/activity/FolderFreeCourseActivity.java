package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Free Course screen; reads the extras title. */
public class FolderFreeCourseActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Free Course"));
        showMessage(getTitleExtra("Folder Free Course"));
    }
}
