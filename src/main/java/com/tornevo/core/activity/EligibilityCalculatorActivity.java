package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Eligibility Calculator screen. */
public class EligibilityCalculatorActivity extends BaseViewActivity {
    public EditText stateInput;
    public java.util.List<String> stateList = new java.util.ArrayList<>();
    public com.tornevo.core.model.EligibilityCalculatorModel calculatorModel = new com.tornevo.core.model.EligibilityCalculatorModel();
    public View stepOneLayout;
    public View stepTwoLayout;
    public View stepThreeLayout;
    public View stepFourLayout;
    public android.widget.ProgressBar progressBar;
    public TextView progressText;
    /** The date-of-birth step: the picked date, its row, the form rows, the calculate button and the result shown after it. */
    public TextView dobText;
    public View dobLayout;
    public View inputLayout;
    public View calculateButton;
    public View resultLayout;
    public com.tornevo.core.model.EligibilityCalculatorModel eligibilityModel = new com.tornevo.core.model.EligibilityCalculatorModel();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Eligibility Calculator"));
        showMessage(getTitleExtra("Eligibility Calculator"));
    }
}
