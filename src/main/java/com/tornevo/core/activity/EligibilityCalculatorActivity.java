package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Eligibility Calculator screen. */
public class EligibilityCalculatorActivity extends BaseViewActivity {
    public EditText stateInput;
    public Object stateList;
    public Object calculatorModel;
    public View stepOneLayout;
    public View stepTwoLayout;
    public View stepThreeLayout;
    public View stepFourLayout;
    public Object progressBar;
    public TextView progressText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Eligibility Calculator"));
        showMessage(getTitleExtra("Eligibility Calculator"));
    }
}
