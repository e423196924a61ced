package com.tornevo.core.activity;

import android.os.Bundle;

/** Teachers screen: shows InstructorFragment with the extras (title) as its arguments. */
public class TeachersActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Teachers"));
        showFragment("app.ui.InstructorFragment");
    }
}
