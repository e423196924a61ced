package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Eligibility Calculator screen, in steps: the state (one of the app's india_states), then the attempt history; the
 * calculation opens EligibilityCalculatorResultActivity with the answers (EligibilityClickListener checks each step).
 */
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
        stateList = java.util.Arrays.asList(getResources().getStringArray(com.edudrive.exampur.R.array.india_states));
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        progressBar = new android.widget.ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgress(0);
        content.addView(progressBar);
        progressText = new TextView(this);
        progressText.setText("0%");
        content.addView(progressText);

        android.widget.LinearLayout stepOne = step(content);
        stateInput = new EditText(this);
        stateInput.setHint("State");
        stepOne.addView(stateInput);
        stepOne.addView(button("Next", new app.listeners.EligibilityClickListener(this, 0)));
        stepOneLayout = stepOne;

        android.widget.LinearLayout stepTwo = step(content);
        android.widget.RadioGroup attempts = new android.widget.RadioGroup(this);
        for (String history : new String[]{"First attempt", "Attempted before"}) {
            android.widget.RadioButton option = new android.widget.RadioButton(this);
            option.setId(View.generateViewId());
            option.setText(history);
            attempts.addView(option);
        }
        attempts.setOnCheckedChangeListener((group, checkedId) ->
                calculatorModel.setAttemptHistory(((android.widget.RadioButton) group.findViewById(checkedId)).getText().toString()));
        stepTwo.addView(attempts);
        stepTwo.addView(button("Calculate", new app.listeners.EligibilityClickListener(this, 1)));
        stepTwo.setVisibility(View.GONE);
        stepTwoLayout = stepTwo;
        stepThreeLayout = step(content);
        stepThreeLayout.setVisibility(View.GONE);
        stepFourLayout = step(content);
        stepFourLayout.setVisibility(View.GONE);
        container.addView(content);
    }

    private android.widget.LinearLayout step(android.widget.LinearLayout content) {
        android.widget.LinearLayout step = new android.widget.LinearLayout(this);
        step.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.addView(step);
        return step;
    }

    private android.widget.Button button(String text, View.OnClickListener listener) {
        android.widget.Button button = new android.widget.Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
