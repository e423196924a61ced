package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;

/** Test Section screen; reads the extras isQuizTestSeries. */
public class TestSectionActivity extends BaseViewActivity {
    public boolean canStartTest;
    public Context activityContext;
    public boolean isQuizTestSeries;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Section"));
        showMessage(getTitleExtra("Test Section"));
    }
}
