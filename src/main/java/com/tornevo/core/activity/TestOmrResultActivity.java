package com.tornevo.core.activity;

import android.os.Bundle;

/** Test Omr Result screen: shows OmrResultFragment. */
public class TestOmrResultActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Omr Result"));
        showFragment("app.ui.OmrResultFragment");
    }
}
