package com.tornevo.core.activity;

import android.os.Bundle;

/** Syllabus screen; reads the extras title. */
public class SyllabusActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Syllabus"));
        showMessage(getTitleExtra("Syllabus"));
    }
}
