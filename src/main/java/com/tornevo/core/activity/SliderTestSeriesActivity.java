package com.tornevo.core.activity;

import android.os.Bundle;

/** Slider Test Series screen: shows TestSeriesFragment4 with the extras (type, id, is_notification, previous) as its arguments. */
public class SliderTestSeriesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Slider Test Series"));
        showFragment("app.ui.TestSeriesFragment4");
    }
}
