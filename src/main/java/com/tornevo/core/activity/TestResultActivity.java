package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

/** Test Result screen: shows TestResultFragment with the extras (isdeeplink) as its arguments. */
public class TestResultActivity extends BaseViewActivity {
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;
    public TestResultActivity testResultActivity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Result"));
        showFragment("app.ui.TestResultFragment");
    }

    public void showProgress() {
    }
}
