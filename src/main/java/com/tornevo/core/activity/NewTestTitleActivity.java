package com.tornevo.core.activity;

import android.os.Bundle;

/** New Test Title screen: shows TestSeriesTitleFragment with the extras (testid, subjectId, isPurchased, courseid) as its arguments. */
public class NewTestTitleActivity extends BaseViewActivity implements app.callbacks.TestSeriesListener {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Test Title"));
        showFragment("app.ui.TestSeriesTitleFragment");
    }
}
