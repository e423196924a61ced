package com.tornevo.core.activity;

import android.os.Bundle;

/** Syllabus screen: shows the study-material syllabus list (StockTrackerAdapter) with the extras (title) as its arguments. */
public class SyllabusActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Syllabus"));
        showFragment("app.ui.StockTrackerAdapter");
    }
}
