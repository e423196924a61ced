package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/** Test Omr Instructions screen. */
public class TestOmrInstructionsActivity extends BaseViewActivity {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Omr Instructions"));
        showMessage(getTitleExtra("Test Omr Instructions"));
    }
}
