/*
 * Click handler for a course's book-selection bottom sheet. The two constructors differ only in
 * parameter order, and that order fixes the branch: dialog-first gives type 0 and activity-first
 * gives type 1. Type 0 marks a book as chosen and starts the activity's buy flow directly. Type 1
 * marks the course book as chosen, then either adds a payment model to the cart or opens a
 * book-order fragment, depending on the app-wide add-to-cart switch. Both branches write selection
 * flags on the activity before handing control back to it.
 */
package app.listeners;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CourseOptionClickListener implements View.OnClickListener {

    public final int type;

    public final FolderNewCourseDetailActivity activity;

    public final BottomSheetDialog dialog;

    public final CourseModel courseModel;

    /**
     * Activity-first argument order selects the cart-or-order-detail branch (type 1).
     */
    public CourseOptionClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.type = 1;
        this.activity = folderNewCourseDetailActivity;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    /**
     * Dialog-first argument order selects the direct-purchase branch (type 0), so swapping the
     * arguments at a call site changes behaviour without any compile error.
     */
    public CourseOptionClickListener(BottomSheetDialog bottomSheetDialog, FolderNewCourseDetailActivity folderNewCourseDetailActivity, CourseModel courseModel) {
        this.type = 0;
        this.dialog = bottomSheetDialog;
        this.activity = folderNewCourseDetailActivity;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BottomSheetDialog bookSelectionDialog = this.dialog;
                FolderNewCourseDetailActivity detailActivity = this.activity;
                CourseModel course = this.courseModel;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(course, "$courseModel");
                // The sheet closes first, and bookSelected is written before buyCourse so that
                // call already sees the book as selected; the second argument is passed as null.
                bookSelectionDialog.dismiss();
                detailActivity.bookSelected = 1;
                detailActivity.buyCourse(course, null);
                return;
            }
            default: {
                FolderNewCourseDetailActivity detailActivity = this.activity;
                BottomSheetDialog bookSelectionDialog = this.dialog;
                CourseModel singleItem = this.courseModel;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // courseBookSelected is set on the activity whichever of the two paths below runs.
                detailActivity.courseBookSelected = 1;
                bookSelectionDialog.dismiss();
                if (AppConfig.isAddToCartEnabled()) {
                    String id = singleItem.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PurchaseType purchaseType = PurchaseType.FolderCourse;
                    String courseName = singleItem.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String courseThumbnail = singleItem.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    String priceWithCourseBook = AppUtils.getPriceWithCourseBook(singleItem);
                    Intrinsics.checkNotNullExpressionValue(priceWithCourseBook, "getPriceWithCourseBook(...)");
                    String priceWithoutGst = singleItem.getPriceWithoutGst();
                    String mrp = singleItem.getMrp();
                    String priceKicker = singleItem.getPriceKicker();
                    // bookSelected is read as the activity holds it at click time; this branch
                    // never changes it.
                    int bookSelected = detailActivity.bookSelected;
                    String testSeriesId = singleItem.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                    // upSellSelectedItems is a late-initialised activity field, so clicking before
                    // it is set throws rather than putting null into the model.
                    ArrayMap upSellSelectedItems = detailActivity.upSellSelectedItems;
                    if (upSellSelectedItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                        throw null;
                    }
                    // Falls back to an empty string when no price plan id is stored under this
                    // key.
                    String pricePlanId = detailActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    // Positional constructor: the literal 1 follows bookSelected, and the trailing
                    // "", null, false, null, null fill the remaining slots before the price plan
                    // id. Reordering these arguments would misassign fields without any compile
                    // error where the types match.
                    DialogPaymentModel model = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail,
                            priceWithCourseBook, priceWithoutGst, mrp, priceKicker, bookSelected, 1, testSeriesId,
                            upSellSelectedItems, "", null, false, null, null, pricePlanId);
                    new CartManager(detailActivity).addToCart(model);
                } else {
                    // Without cart support, the whole CourseModel is serialised into the
                    // fragment's arguments, and the "activity" string tags which screen opened it.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("courseModel", singleItem);
                    bundle.putString("activity", "FolderCourseDetailActivity");
                    Fragment fragment = new BookOrderDetailFragment();
                    fragment.setArguments(bundle);
                    detailActivity.openFragment(fragment);
                }
                return;
            }
        }
    }
}
