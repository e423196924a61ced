/*
 * Handles a tap on one report option shown by QuizFragment or TestFullSolutionFragment. type
 * selects the fragment, and the three option TextViews are restyled so only the tapped middle one
 * is highlighted. The tapped option's text is stored on the fragment, the reason box is shown, and
 * the shared one-element Boolean array records that a choice was made.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edudrive.exampur.R;

public final class ReportOptionClickListener2 implements View.OnClickListener {
    public final EditText editTextreason;
    /**
     * One-element array shared with the caller, so setting element 0 here is visible to the code
     * that created this listener.
     */
    public final Boolean[] isSelected;
    public final TextView others;
    public final TextView textreason;
    public final TextView worng;
    /**
     * 0 selects QuizFragment; any other value selects TestFullSolutionFragment.
     */
    public final int type;
    public final BaseFragment fragment;

    public ReportOptionClickListener2(BaseFragment baseFragment, TextView textView, TextView textView2, TextView textView3, EditText editText, Boolean[] boolArr, int i10) {
        this.type = i10;
        this.fragment = baseFragment;
        this.worng = textView;
        this.textreason = textView2;
        this.others = textView3;
        this.editTextreason = editText;
        this.isSelected = boolArr;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is cast according to type, so a fragment that does not match its type
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) this.fragment;
                TextView textView = this.worng;
                TextView textView2 = this.textreason;
                TextView textView3 = this.others;
                EditText editText = this.editTextreason;
                Boolean[] boolArr = this.isSelected;
                int i10 = QuizFragment.INITIAL_INDEX;
                quizFragment.getClass();
                // -1 is opaque white as an ARGB int, which clears the highlight from the other two
                // options.
                textView.setBackgroundColor(-1);
                textView2.setBackgroundResource(R.drawable.report_selected_drawable);
                textView3.setBackgroundColor(-1);
                // On QuizFragment the chosen text goes into selectedReason.
                quizFragment.selectedReason = textView2.getText().toString();
                editText.setVisibility(View.VISIBLE);
                boolArr[0] = Boolean.TRUE;
                return;
            default:
                TestFullSolutionFragment testFullSolutionFragment = (TestFullSolutionFragment) this.fragment;
                TextView textView4 = this.worng;
                TextView textView5 = this.textreason;
                TextView textView6 = this.others;
                EditText editText2 = this.editTextreason;
                Boolean[] boolArr2 = this.isSelected;
                int i11 = TestFullSolutionFragment.DEFAULT_INDEX;
                testFullSolutionFragment.getClass();
                textView4.setBackgroundColor(-1);
                textView5.setBackgroundResource(R.drawable.report_selected_drawable);
                textView6.setBackgroundColor(-1);
                // On TestFullSolutionFragment the chosen text is stored in pageTitle.
                testFullSolutionFragment.pageTitle = textView5.getText().toString();
                editText2.setVisibility(View.VISIBLE);
                boolArr2[0] = Boolean.TRUE;
                return;
        }
    }
}
