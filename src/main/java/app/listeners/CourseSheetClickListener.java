/*
 * Handles the two choices in a bottom sheet shown for one course. Both choices dismiss the sheet
 * and pass the captured course to handleCourseSelection on the activity, and they differ in the
 * mode argument and in which activity field they reset first. Code 0 stores selectedMode 1 and
 * calls with mode 1 and index 0; any other code resets selectedIndex to 0 and calls with mode 0
 * and that index.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSheetClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    public CourseSheetClickListener(final CategorizedCourseActivity categorizedCourseActivity, final BottomSheetDialog bottomSheetDialog, final CourseModel courseModel, final int n) {
        this.action = n;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.course = courseModel;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final CategorizedCourseActivity activity0 = this.activity;
                final BottomSheetDialog dialog0 = this.dialog;
                final CourseModel course0 = this.course;
                // selectedIndex is reset before the call, so the third argument passed below is 0
                // as well; reading it from the field keeps the stored index and the argument
                // equal.
                activity0.selectedIndex = 0;
                dialog0.dismiss();
                activity0.handleCourseSelection(course0, 0, activity0.selectedIndex, null);
                return;
            }
            case 0: {
                final CategorizedCourseActivity activity = this.activity;
                final BottomSheetDialog dialog = this.dialog;
                final CourseModel course = this.course;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                // selectedMode is stored before handleCourseSelection is called, so the field
                // already holds 1 when that call runs.
                activity.selectedMode = 1;
                activity.handleCourseSelection(course, 1, 0, null);
                return;
            }
        }
    }
}
