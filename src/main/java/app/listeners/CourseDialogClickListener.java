/*
 * Handles taps on a course bottom sheet, with the mode picking one of two actions. Mode 0 marks a
 * book as selected, then either adds the course to the cart or opens an order-detail screen, as a
 * config flag decides. Any other mode starts the course purchase flow. Both paths dismiss the
 * sheet first and then act only on fields and methods of the course activity passed in.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

public final class CourseDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the book path; every other value falls to the purchase path.
     */
    public final int mode;
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.course;
                // Set before the bundle is built below, so the order screen always receives
                // isBookSelected = 1.
                exampurStyleCourseActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                if (AppConfig.isAddToCartEnabled()) {
                    // The model takes the activity's purchaseOption as it stands, since this path
                    // doesn't reset it. It also takes the price plan id saved in shared
                    // preferences, or an empty string when none was saved.
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(courseModel.getId(), PurchaseType.Course, courseModel.getCourseName(), courseModel.getCourseThumbnail(), AppUtils.sumPrices(courseModel), courseModel.getPriceWithoutGst(), courseModel.getMrp(), courseModel.getPriceKicker(), exampurStyleCourseActivity.purchaseOption, 1, courseModel.getTest_series_id(), exampurStyleCourseActivity.extraPaymentData, "", null, false, null, null, exampurStyleCourseActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                    // Returns right after adding the cart item, so the order screen isn't opened
                    // as well.
                    new CartManager(exampurStyleCourseActivity).addToCart(dialogPaymentModel);
                    return;
                }
                Bundle bundle = new Bundle();
                // The course id is read as a string, and a non-numeric value makes parseInt throw
                // NumberFormatException here.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", exampurStyleCourseActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.sumPrices(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "ExampurStyleCourseActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                exampurStyleCourseActivity.openFragment(fragment);
                return;
            }
            default: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.course;
                bottomSheetDialog.dismiss();
                // Stored on the activity before the purchase screen is shown, so any later read of
                // purchaseOption, such as the cart model on the mode 0 path, sees 1.
                exampurStyleCourseActivity.purchaseOption = 1;
                exampurStyleCourseActivity.showCoursePurchase(courseModel, 1, 0, null);
                return;
            }
        }
    }

    public CourseDialogClickListener(ExampurStyleCourseActivity exampurStyleCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int n) {
        this.mode = n;
        this.activity = exampurStyleCourseActivity;
        this.dialog = bottomSheetDialog;
        this.course = courseModel;
    }
}
