package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.InstructorFragment;
import app.util.AppUtils;

/** Instructor Detail screen: shows InstructorFragment for the instructor the search list kept (CURRENT_INSTRUCTOR). */
public class InstructorDetailActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Instructor Detail"));
        InstructorFragment fragment = new InstructorFragment();
        Bundle arguments = new Bundle();
        arguments.putString("Teacher_ID", AppUtils.getPrefs(this).getString("CURRENT_INSTRUCTOR", ""));
        fragment.setArguments(arguments);
        showFragment(fragment);
    }
}
