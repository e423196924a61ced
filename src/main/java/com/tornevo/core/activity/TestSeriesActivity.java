package com.tornevo.core.activity;

import android.os.Bundle;

/** Test Series screen: shows TestSeriesFragment with the extras (title, CTET) as its arguments. */
public class TestSeriesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Series"));
        showFragment("app.ui.TestSeriesFragment");
    }
}
