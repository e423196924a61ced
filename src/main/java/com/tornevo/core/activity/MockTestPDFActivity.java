package com.tornevo.core.activity;

import android.os.Bundle;

/** Mock Test PDF screen: shows TestPdfFragment with the extras (title) as its arguments. */
public class MockTestPDFActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Mock Test PDF"));
        showFragment("app.ui.TestPdfFragment");
    }
}
