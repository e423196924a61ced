/*
 * Opens a payment for a course from a book-selection bottom sheet. Each of the two constructors
 * fixes the action through its parameter order: owner first gives action 0, the dialog first gives
 * action 1. On a click the listener resets one of the owner fragment's mode fields to 0, dismisses
 * the sheet and starts the payment for the course it holds.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BookSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final FolderCoursesFragment owner;
    public final CourseModel course;

    public BookSheetClickListener(FolderCoursesFragment owner, BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
        action = 0;
        this.owner = owner;
        dialog = bookSelectionDialog;
        course = courseModel;
    }

    public BookSheetClickListener(BottomSheetDialog bookSelectionDialog, FolderCoursesFragment owner, CourseModel courseModel) {
        action = 1;
        dialog = bookSelectionDialog;
        this.owner = owner;
        course = courseModel;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 takes the default branch, which resets studyMaterialMode instead
        // of bookMode.
        switch (action) {
            case 0:
                owner.bookMode = 0;
                this.dialog.dismiss();
                owner.startPayment(course);
                break;
            default:
                this.dialog.dismiss();
                owner.studyMaterialMode = 0;
                owner.startPayment(course);
        }
    }
}
