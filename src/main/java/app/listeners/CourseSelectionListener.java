/*
 * Handles a tap on a course offered in a bottom sheet: it dismisses the sheet, sets a selection
 * flag on the FolderLevelCoursesActivity and opens that course. The two constructors differ only
 * in argument order, and each fixes mode. Mode 0 sets bookSelection to 1, and mode 1 sets
 * singleItemSelection to 0.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSelectionListener implements View.OnClickListener {
    /**
     * Set to 0 by the dialog-first constructor and to 1 by the activity-first one. onClick
     * branches on it.
     */
    public final int mode;

    public final FolderLevelCoursesActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    public CourseSelectionListener(BottomSheetDialog dialog, FolderLevelCoursesActivity activity, CourseModel course) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.course = course;
    }

    public CourseSelectionListener(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BottomSheetDialog bookSelectionDialog = this.dialog;
                FolderLevelCoursesActivity activity = this.activity;
                CourseModel courseModel = this.course;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The flag is written before openCourse runs, so any read of bookSelection during
                // openCourse already sees 1.
                activity.bookSelection = 1;
                activity.openCourse(courseModel);
                return;
            default:
                FolderLevelCoursesActivity courseActivity = this.activity;
                BottomSheetDialog singleItemDialog = this.dialog;
                CourseModel singleItem = this.course;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleItemDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // Here the flag is set before the dismiss rather than after. Both still happen
                // before openCourse, so openCourse sees singleItemSelection as 0.
                courseActivity.singleItemSelection = 0;
                singleItemDialog.dismiss();
                courseActivity.openCourse(singleItem);
        }
    }
}
