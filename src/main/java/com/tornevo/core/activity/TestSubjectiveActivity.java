package com.tornevo.core.activity;

import android.os.Bundle;

/** Test Subjective screen: shows TestSubjectiveFragment. */
public class TestSubjectiveActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Subjective"));
        showFragment("app.ui.TestSubjectiveFragment");
    }

    public void showProgress() {
    }
}
