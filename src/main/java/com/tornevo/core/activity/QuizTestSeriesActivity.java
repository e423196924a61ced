package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.QuizTestSeriesFragment;

/** Quiz Test Series screen: shows QuizTestSeriesFragment with the extras (title) as its arguments. */
public class QuizTestSeriesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Quiz Test Series"));
        showFragment(new QuizTestSeriesFragment());
    }
}
