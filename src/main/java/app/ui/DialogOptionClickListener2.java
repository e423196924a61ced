/*
 * Handles a tap on one of two options in a course chooser's bottom sheet: it closes the sheet,
 * resets one purchase mode field on the fragment to 0, and starts the course purchase. Which field
 * is reset depends only on which constructor built the listener, since the two constructors differ
 * just in parameter order. In both paths the mode is written before startCoursePurchase runs, so
 * that call sees the new value.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionClickListener2 implements View.OnClickListener {
    public final int optionType;
    public final BottomSheetDialog dialog;
    public final CourseChooserFragment owner;


    @Override
    public final void onClick(View view) {

        // Option 0 resets purchaseMode; every other value, here only 1, resets bookPurchaseMode.
        switch (optionType) {

            case 0:

                CourseChooserFragment owner = this.owner;

                BottomSheetDialog dialog = this.dialog;
                int defaultState = CourseChooserFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                owner.purchaseMode = 0;
                dialog.dismiss();
                owner.startCoursePurchase();
                return;

            default:
              BottomSheetDialog dialog1 = this.dialog;
                CourseChooserFragment owner2 = this.owner;
                int defaultState1 = CourseChooserFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog1, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                dialog1.dismiss();
                owner2.bookPurchaseMode = 0;
                owner2.startCoursePurchase();

        }
    }

    public DialogOptionClickListener2(BottomSheetDialog dialog, CourseChooserFragment owner) {
        // Taking the dialog first yields option 1, the book purchase path.
        this.optionType = 1;
        this.dialog = dialog;
        this.owner = owner;
    }


    public DialogOptionClickListener2(CourseChooserFragment owner, BottomSheetDialog dialog) {
        // Taking the fragment first yields option 0, which resets purchaseMode.
        this.optionType = 0;
        this.owner = owner;
        this.dialog = dialog;
    }
}
