/*
 * Reacts to a tap on one of the report options in TestFullSolutionFragment. The tapped option's
 * view gets the selected drawable and the other two are reset to white. The free-text input is
 * then shown, and the option's text is copied into the fragment's pageTitle. Option 0 selects the
 * first view and every other value selects the third.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edudrive.exampur.R;

import java.util.Objects;

public final class ReportOptionClickListener3 implements View.OnClickListener {
    public final int option;
    public final TestFullSolutionFragment owner;
    public final TextView option1View;
    public final TextView option2View;
    public final TextView option3View;
    public final EditText otherInput;
    /**
     * Only index 0 is used; the array is shared by reference with the code that built the
     * listener, so that code sees the flag once a tap sets it.
     */
    public final Boolean[] selectedFlags;

    public ReportOptionClickListener3(TestFullSolutionFragment owner, TextView option1View, TextView option2View, TextView option3View, EditText otherInput, Boolean[] selectedFlags, int option) {
        this.option = option;
        this.owner = owner;
        this.option1View = option1View;
        this.option2View = option2View;
        this.option3View = option3View;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                TestFullSolutionFragment this$0 = owner;
                TextView option1 = option1View;
                TextView option2 = option2View;
                TextView option3 = option3View;
                EditText otherInput = this.otherInput;
                Boolean[] selectedFlags = this.selectedFlags;
                int i10 = TestFullSolutionFragment.DEFAULT_INDEX;
                // Throws NullPointerException when the listener has no owner, before any view is
                // changed.
                Objects.requireNonNull(this$0);
                option1.setBackgroundResource(R.drawable.report_selected_drawable);
                // -1 is the ARGB value of opaque white, which clears any earlier highlight.
                option2.setBackgroundColor(-1);
                option3.setBackgroundColor(-1);
                otherInput.setVisibility(View.VISIBLE);
                this$0.pageTitle = option1.getText().toString();
                selectedFlags[0] = Boolean.TRUE;
                return;

            }
            default: {
                TestFullSolutionFragment this$1 = owner;
                TextView option12 = option1View;
                TextView option22 = option2View;
                TextView option32 = option3View;
                EditText otherInput1 = otherInput;
                Boolean[] selectedFlags1 = selectedFlags;
                int i11 = TestFullSolutionFragment.DEFAULT_INDEX;
                Objects.requireNonNull(this$1);
                option12.setBackgroundColor(-1);
                option22.setBackgroundColor(-1);
                option32.setBackgroundResource(R.drawable.report_selected_drawable);
                this$1.pageTitle = option32.getText().toString();
                otherInput1.setVisibility(View.VISIBLE);
                // The flag is set the same way whichever option is tapped, so it records that a
                // choice was made, not which one.
                selectedFlags1[0] = Boolean.TRUE;
                return;

            }
        }

        
    }
}
