package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Mock Test PDF screen: the test series (TestSeriesFragment4) with the extras (title) as its arguments; the series picked
 * (kept as the selected test series) shows its test PDFs in TestPdfFragment.
 */
public class MockTestPDFActivity extends BaseViewActivity implements app.callbacks.SubtitleView {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Mock Test PDF"));
        showFragment("app.ui.TestSeriesFragment4");
    }

    /** The picked series' test PDFs, over the list. */
    @Override
    public void showSubtitle(String isPurchased) {
        getSupportFragmentManager().beginTransaction().replace(containerId, new app.ui.TestPdfFragment(), "TestPdfFragment").addToBackStack("TestPdfFragment").commitAllowingStateLoss();
    }
}
