/*
 * Marks one option as the reason when a question is reported from QuizFragment. Action 0 selects
 * the first option and any other action selects the third. The chosen option gets the selected
 * background, the others are reset, the reason box is shown, and the choice is written to the
 * fragment and to a shared flag array.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edudrive.exampur.R;

public class ReportOptionClickListener implements View.OnClickListener {
    public final int action;
    public final TextView firstOption;
    public final EditText reasonInput;
    public final TextView secondOption;
    /**
     * A one-element array shared with the code that built the listener, so setting element 0 lets
     * that code see that a reason was picked.
     */
    public final Boolean[] selectedFlags;
    public final TextView thirdOption;
    public final QuizFragment fragment;

    public ReportOptionClickListener(QuizFragment fragment, TextView firstOption, TextView secondOption, TextView thirdOption, EditText reasonInput, Boolean[] selectedFlags, int action) {
        this.action = action;
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.reasonInput = reasonInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                firstOption.setBackgroundResource(R.drawable.report_selected_drawable);
                // -1 as an ARGB colour is opaque white, the same as Color.WHITE, so unselected
                // options turn white.
                secondOption.setBackgroundColor(-1);
                thirdOption.setBackgroundColor(-1);
                reasonInput.setVisibility(View.VISIBLE);
                fragment.selectedReason = firstOption.getText().toString();
                selectedFlags[0] = Boolean.TRUE;
                return;
            default:
                // This branch never highlights the second option; it only resets its background.
                firstOption.setBackgroundColor(-1);
                secondOption.setBackgroundColor(-1);
                thirdOption.setBackgroundResource(R.drawable.report_selected_drawable);
                fragment.selectedReason = thirdOption.getText().toString();
                reasonInput.setVisibility(View.VISIBLE);
                selectedFlags[0] = Boolean.TRUE;
                return;
        }
    }
}
