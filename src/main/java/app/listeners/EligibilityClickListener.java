/*
 * Drives the eligibility calculator's forward buttons, with mode picking the step. Mode 0 checks
 * the typed state against the activity's state list, stores it in the calculator model, hides the
 * keyboard and moves to step two. Any other mode requires an attempt history, fills the progress
 * bar to 100% and passes the model to the result screen before finishing the calculator.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;

public final class EligibilityClickListener implements View.OnClickListener {
    public final EligibilityCalculatorActivity activity;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View pView) {
        switch (this.mode) {
            case 0:
                {
                    EligibilityCalculatorActivity activity = this.activity;
                    // Only a non-empty state that exactly matches an entry in stateList passes; a
                    // partial or differently cased entry gets the toast and stays on step one.
                    if (!activity.stateInput.getText().toString().equals("")
                            && activity.stateList.contains(activity.stateInput.getText().toString())) {
                        activity.calculatorModel.setState(activity.stateInput.getText().toString());
                        // The keyboard is hidden through the clicked view's window token, so a
                        // null view just skips this.
                        if (pView != null) {
                            ((InputMethodManager) activity.getSystemService("input_method"))
                                    .hideSoftInputFromWindow(pView.getWindowToken(), 0);
                        }
                        // Move on from the state step to the next one
                        activity.stepOneLayout.setVisibility(View.GONE);
                        // Step two is the only layout left visible.
                        activity.stepTwoLayout.setVisibility(View.VISIBLE);
                        activity.stepThreeLayout.setVisibility(View.GONE);
                        activity.stepFourLayout.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    EligibilityCalculatorActivity activity = this.activity;
                    // A null attempt history is the only check on this path; no other field of the
                    // model is validated here.
                    if (activity.calculatorModel.getAttemptHistory() == null) {
                        Toast.makeText(activity, "Please select attempt history", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.calculatorModel.toString();
                        activity.progressBar.setProgress(100);
                        activity.progressText.setText("100%");
                        Intent intent = new Intent(activity, EligibilityCalculatorResultActivity.class);
                        // The model travels as an intent extra, so it must be Parcelable or
                        // Serializable for putExtra to accept it.
                        intent.putExtra("calculator_model", activity.calculatorModel);
                        activity.startActivity(intent);
                        // Finishing the calculator means back navigation from the result screen
                        // does not return to it.
                        activity.finish();
                    }
                    return;
                }
        }
    }

    public EligibilityClickListener(EligibilityCalculatorActivity eligibilityCalculatorActivity, int i) {
        this.mode = i;
        this.activity = eligibilityCalculatorActivity;
    }
}
