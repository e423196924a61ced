package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Quiz Test Series screen: shows QuizTestSeriesFragment with the extras (title) as its arguments; an opened series
 * (kept as the selected quiz test series) shows its tests in QuizTestTitleFragment, with its purchase state.
 */
public class QuizTestSeriesActivity extends BaseViewActivity implements app.callbacks.SubtitleView, app.callbacks.TestSeriesListener {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Quiz Test Series"));
        showFragment("app.ui.QuizTestSeriesFragment");
    }

    /** The opened series' tests: isPurchased is "0" when the series is still to be bought. */
    @Override
    public void showSubtitle(String isPurchased) {
        app.ui.QuizTestTitleFragment fragment = new app.ui.QuizTestTitleFragment();
        Bundle arguments = new Bundle();
        arguments.putString("subjectId", "-1");
        arguments.putString("isPurchased", isPurchased);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, "QuizTestTitleFragment").addToBackStack("QuizTestTitleFragment").commitAllowingStateLoss();
    }
}
