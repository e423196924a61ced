/*
 * Handles the two buttons of a course purchase bottom sheet on the categorized course screen,
 * chosen by the mode given at construction. Mode 0 dismisses the sheet and buys the course through
 * the activity's buyCourse with bookOption reset to 0. Any other mode marks a book as selected,
 * then either adds a payment model to the cart or opens a book order detail fragment, depending on
 * whether the cart feature is enabled. State is shared through the activity's bookOption,
 * isBookSelected, couponCode and shared preferences.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

public final class CourseSelectionClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    /**
     * 0 selects the plain course purchase; every other value takes the book path.
     */
    public final int mode;
    public final CourseModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    CategorizedCourseActivity activity = this.activity;
                    BottomSheetDialog dialog = this.dialog;
                    CourseModel model = this.model;
                    dialog.dismiss();
                    // Reset before buyCourse so this purchase goes ahead without a book.
                    activity.bookOption = 0;
                    activity.buyCourse(model, 0, 0, null);
                    return;
                }
            default:
                {
                    CategorizedCourseActivity activity = this.activity;
                    BottomSheetDialog dialog = this.dialog;
                    CourseModel model = this.model;
                    // Set before anything else on this path so the bundle below reads 1.
                    activity.isBookSelected = 1;
                    dialog.dismiss();
                    if (AppConfig.isAddToCartEnabled()) {
                        // AppUtils.getPriceWithCourseBook gives the course-plus-book amount and
                        // the other prices come straight from the model. activity.bookOption is
                        // passed as it stands, since this path does not change it. The price plan
                        // id falls back to an empty string when the preference is absent.
                        DialogPaymentModel paymentModel = new DialogPaymentModel(model.getId(), PurchaseType.Course,
                                model.getCourseName(), model.getCourseThumbnail(), AppUtils.getPriceWithCourseBook(model),
                                model.getPriceWithoutGst(), model.getMrp(), model.getPriceKicker(), activity.bookOption, 1,
                                model.getTest_series_id(), activity.couponCode, "", null, false, null, null,
                                activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                        new CartManager(activity).addToCart(paymentModel);
                    } else {
                        Bundle bundle = new Bundle();
                        // Integer.parseInt throws NumberFormatException if the course id is not
                        // numeric, and then no fragment is added.
                        bundle.putInt("id", Integer.parseInt(model.getId()));
                        bundle.putInt("itemType", 1);
                        bundle.putInt("isBookSelected", activity.isBookSelected);
                        bundle.putString("courseName", model.getCourseName());
                        bundle.putString("amount", AppUtils.getPriceWithCourseBook(model));
                        bundle.putSerializable("courseModel", model);
                        bundle.putString("activity", "CategorizedCourseActivity");
                        Fragment fragment = new BookOrderDetailFragment();
                        fragment.setArguments(bundle);
                        // Without the cart feature, the order flow continues in this fragment,
                        // which gets the id, price, model and launching screen name in its
                        // arguments.
                        activity.addFragment(fragment);
                    }
                    return;
                }
        }
    }

    /**
     * The int argument becomes mode.
     */
    public CourseSelectionClickListener(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.mode = i;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }
}
