/*
 * Handles a click on one of the options in a book-selection bottom sheet for a folder course. The
 * listener's mode comes only from which constructor built it. Both modes close the sheet and write
 * a mode flag into the shared FolderCoursesFragment before acting. Mode 0 then adds the course to
 * a cart or opens an order-detail screen. Mode 1 hands the course to the fragment's payment flow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.util.AppUtils;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionClickListener implements View.OnClickListener {
    public final BottomSheetDialog bookSelectionDialog;
    public final FolderCoursesFragment fragment;
    public final CourseModel courseModel;
    /**
     * 0 selects the cart/detail branch; every other value falls to the default payment branch.
     */
    public final int type;

    /**
     * The fragment-first argument order is what marks this listener as type 0.
     */
    public BookSelectionClickListener(FolderCoursesFragment fragment, BottomSheetDialog bookSelectionDialog,
                                      CourseModel courseModel
    ) {
        this.type = 0;
        this.fragment = fragment;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    /**
     * This constructor takes the same three references with the dialog first, and that order alone
     * gives type 1. Swapping arguments at a call site therefore changes the behaviour.
     */
    public BookSelectionClickListener(BottomSheetDialog bookSelectionDialog, FolderCoursesFragment fragment, CourseModel courseModel) {
        this.type = 1;
        this.bookSelectionDialog = bookSelectionDialog;
        this.fragment = fragment;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // These Kotlin non-null checks throw NullPointerException at click time if any
                // captured reference is null, before any state is changed.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this.courseModel, "$courseModel");
                // bookMode is set to 1 before the branch is chosen, so it is already set whichever
                // of the cart or detail paths runs.
                this.fragment.bookMode = 1;
                bookSelectionDialog.dismiss();
                this.fragment.hideProgress();
                // The config flag decides the path: when enabled, a payment model goes to the
                // cart; otherwise the order-detail activity opens.
                if (AppConfig.isAddToCartEnabled()) {
                    String id = this.courseModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = this.courseModel.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String courseThumbnail = this.courseModel.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    // The price comes from AppUtils.getPriceWithCourseBook rather than a field on
                    // the model. Like every string extracted here, it must be non-null or the
                    // check that follows throws.
                    String price = AppUtils.getPriceWithCourseBook(this.courseModel);
                    Intrinsics.checkNotNullExpressionValue(price, "getPriceWithCourseBook(...)");
                    String testSeriesId = this.courseModel.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                    // The payment model carries PurchaseType.FolderCourse, the fragment's current
                    // studyMaterialMode, a literal 1, the fragment's upsell prices, and fixed
                    // empty-string, null and false values. Its last argument is the saved plan id
                    // from preferences, which is "" when that key is absent.
                    DialogPaymentModel paymentModel = new DialogPaymentModel(id, PurchaseType.FolderCourse, courseName,
                                                                               courseThumbnail,
                                                                               price,
                                                                               this.courseModel.getPriceWithoutGst(),
                                                                               this.courseModel.getMrp(),
                                                                               this.courseModel.getPriceKicker(),
                                                                               this.fragment.studyMaterialMode, 1,
                                                                               testSeriesId,
                                                                               this.fragment.upSellPrices, "", null, false, null, null,
                                                                               this.fragment.appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                    );
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    new CartManager(context).addToCart(paymentModel);
                } else {
                    Bundle bundle = new Bundle();
                    // The whole CourseModel travels as a Serializable extra under the key
                    // "courseModel", so the detail activity must read it back with that key.
                    bundle.putSerializable("courseModel", this.courseModel);
                    Intent intent = new Intent(this.fragment.requireContext(), BookOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    this.fragment.startActivity(intent);
                }
                break;
            }

            // The default branch covers type 1 and any other value.
            default:
                Intrinsics.checkNotNullParameter(this.bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.courseModel, "$courseModel");
                this.bookSelectionDialog.dismiss();
                // studyMaterialMode is written as 1 before startPayment is called. In contrast,
                // type 0 copies whatever value the fragment already held into the payment model.
                this.fragment.studyMaterialMode = 1;
                this.fragment.startPayment(this.courseModel);
                break;
        }
    }
}
