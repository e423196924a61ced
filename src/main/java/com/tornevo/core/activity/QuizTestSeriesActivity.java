package com.tornevo.core.activity;

import android.os.Bundle;

/** Quiz Test Series screen: shows QuizTestSeriesFragment with the extras (title) as its arguments. */
public class QuizTestSeriesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Quiz Test Series"));
        showFragment("app.ui.QuizTestSeriesFragment");
    }
}
