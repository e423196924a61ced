package com.tornevo.core.activity;

import android.os.Bundle;

/** Faculty screen: shows InstructorFragment with the extras (faculty) as its arguments. */
public class FacultyActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Faculty"));
        showFragment("app.ui.InstructorFragment");
    }
}
