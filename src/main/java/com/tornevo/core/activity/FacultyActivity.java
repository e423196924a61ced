package com.tornevo.core.activity;

import android.os.Bundle;

/** Faculty screen: shows InstructorFragment with the extras (faculty, and its id as Teacher_ID) as its arguments. */
public class FacultyActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Faculty"));
        getIntent().putExtra("Teacher_ID", ((com.tornevo.core.model.FacultyDataModel) getIntent().getSerializableExtra("faculty")).id);
        showFragment("app.ui.InstructorFragment");
    }
}
