package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.TestPdfFragment;

/** Mock Test PDF screen: shows TestPdfFragment with the extras (title) as its arguments. */
public class MockTestPDFActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Mock Test PDF"));
        showFragment(new TestPdfFragment());
    }
}
