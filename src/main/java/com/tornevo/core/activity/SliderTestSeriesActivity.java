package com.tornevo.core.activity;

import android.os.Bundle;

/** Slider Test Series screen: shows TestSeriesFragment4 with the extras (type, id, is_notification, previous) as its arguments. */
public class SliderTestSeriesActivity extends BaseViewActivity implements app.callbacks.SubtitleView {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Slider Test Series"));
        showFragment("app.ui.TestSeriesFragment4");
    }

    /** The series picked in the list (kept as the selected test series) opens with its papers. */
    @Override
    public void showSubtitle(String isPurchased) {
        startActivity(new android.content.Intent(this, NewTestTitleActivity.class).putExtra("isPurchased", isPurchased));
    }
}
