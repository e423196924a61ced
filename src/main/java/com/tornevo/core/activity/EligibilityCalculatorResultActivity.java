package com.tornevo.core.activity;

import android.os.Bundle;

/** Eligibility Calculator Result screen; reads the extras calculator_model. */
public class EligibilityCalculatorResultActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Eligibility Calculator Result"));
        showMessage(getTitleExtra("Eligibility Calculator Result"));
    }
}
