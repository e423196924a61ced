package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.TestSubjectiveFragment;

/** Test Subjective screen: shows TestSubjectiveFragment. */
public class TestSubjectiveActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Subjective"));
        showFragment(new TestSubjectiveFragment());
    }

    public void showProgress() {
    }
}
