package com.tornevo.core.activity;

import android.os.Bundle;

/** Instructor Detail screen. */
public class InstructorDetailActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Instructor Detail"));
        showMessage(getTitleExtra("Instructor Detail"));
    }
}
