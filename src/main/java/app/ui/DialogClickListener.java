package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** "Skip" in the add-on sheets of a course purchase: 0 goes on without the study material, 1 without the book. */
public final class DialogClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogClickListener(CourseDetailFragment fragment, BottomSheetDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailFragment owner = this.fragment;
        this.dialog.dismiss();
        if (kind == 0) {
            owner.studyMaterialFlag = 0;
        } else {
            owner.bookFlag = 0;
        }
        owner.startPayment();
    }
}
