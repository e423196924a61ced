/*
 * Handles a click on one of the two choices in a book-selection bottom sheet for a folder course,
 * and each branch dismisses the sheet first. The constructor used fixes which branch runs. Each
 * branch writes purchase state back onto the shared fragment before it continues. The with-book
 * branch either adds a payment model to the cart or opens the book order screen, and the other
 * branch clears the study-material flag and opens the payment sheet.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.util.AppUtils;

public final class BookSelectionClickListener2 implements View.OnClickListener {
    public final FolderCourseDetailFragment fragment;
    public final CourseModel courseModel;
    public final BottomSheetDialog bookSelectionDialog;
    /**
     * Set only by the constructors: 1 selects the with-book path, 0 the payment-sheet path, and
     * any other value makes onClick do nothing.
     */
    public final int mode;

    /**
     * Passing the fragment first is what selects mode 1; the parameter types are the same as the
     * other constructor's, in a different order.
     */
    public BookSelectionClickListener2(FolderCourseDetailFragment fragment, BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
        this.mode = 1;
        this.fragment = fragment;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    /**
     * Passing the dialog first selects mode 0.
     */
    public BookSelectionClickListener2(BottomSheetDialog bookSelectionDialog, FolderCourseDetailFragment fragment, CourseModel courseModel) {
        this.mode = 0;
        this.bookSelectionDialog = bookSelectionDialog;
        this.fragment = fragment;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 1:
                fragment.selectedOption = 1;
                bookSelectionDialog.dismiss();
                fragment.hideProgress();


                if (AppConfig.isAddToCartEnabled()) {
                    // The price passed is AppUtils.getPriceWithCourseBook rather than the plain
                    // course price, and the price plan id is read from prefs, defaulting to an
                    // empty string when none was stored.
                    DialogPaymentModel model = new DialogPaymentModel(
                            courseModel.getId(),
                            PurchaseType.FolderCourse,
                            courseModel.getCourseName(),
                            courseModel.getCourseThumbnail(),
                            AppUtils.getPriceWithCourseBook(courseModel),
                            courseModel.getPriceWithoutGst(),
                            courseModel.getMrp(),
                            courseModel.getPriceKicker(),
                            fragment.studyMaterialCompulsoryFlag,
                            1,
                            courseModel.getTest_series_id(),
                            fragment.selectedUpSellPrices,
                            "",
                            null, false, null, null,
                            fragment.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                    );

                    new CartManager(fragment.requireContext()).addToCart(model);
                } else {
                    Bundle bundle = new Bundle();
                    // The course model travels as a Serializable extra, so CourseModel has to
                    // remain Serializable for this call to compile.
                    bundle.putSerializable("courseModel", courseModel);

                    Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
                break;
            case 0:
                bookSelectionDialog.dismiss();
                // The flag is reset before showPaymentSheet is called, so any value left from an
                // earlier choice is cleared first.
                fragment.studyMaterialCompulsoryFlag = 0;
                fragment.showPaymentSheet(courseModel);
                break;
            default:
                break;
        }
    }
}
