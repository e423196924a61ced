package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.InstructorFragment;

/** Teachers screen: shows InstructorFragment with the extras (title) as its arguments. */
public class TeachersActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Teachers"));
        showFragment(new InstructorFragment());
    }
}
