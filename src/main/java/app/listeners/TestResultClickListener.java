/*
 * Reacts to a tap in a test-result dialog on the paid-course record screen. When the test's
 * showResult is "1", it asks the test view model for the attempt and passes the retake flag;
 * otherwise it shows the show_result_error toast. The dialog closes in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.TestTitleModel;
import com.edudrive.exampur.R;

import java.util.Objects;

public final class TestResultClickListener implements View.OnClickListener {
    public final PaidCourseRecordActivity activity;
    public final TestTitleModel testTitle;
    public final boolean retake;
    public final Dialog dialog;

    public TestResultClickListener(PaidCourseRecordActivity activity, TestTitleModel testTitle, boolean retake, Dialog dialog) {
        this.activity = activity;
        this.testTitle = testTitle;
        this.retake = retake;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PaidCourseRecordActivity activity = this.activity;
        TestTitleModel testTitle = this.testTitle;
        boolean retake = this.retake;
        Dialog dialog = this.dialog;
        // Fails fast with NullPointerException if the listener was built without an activity,
        // before anything else runs.
        Objects.requireNonNull(activity);
        if ("1".equals(testTitle.getShowResult()))
            activity.testViewModel.getTestAttempt(activity.context, testTitle, retake);
        else
            Toast.makeText(activity.context, activity.context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        // Runs after either branch, so the dialog closes even when results are hidden.
        dialog.dismiss();
    }
}
