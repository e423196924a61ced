/*
 * Handles the two choices on a course purchase bottom sheet in FolderCourseDetailActivity. The
 * constructor used fixes the mode: the one taking the activity first sets mode 1, and the one
 * taking the dialog first sets mode 0. Mode 0 marks a course-with-book purchase and starts
 * checkout on the activity. Mode 1 marks a book-only order and, depending on an app setting,
 * either adds it to the cart or opens the book order form. Both paths dismiss the sheet and write
 * a flag on the activity before acting.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderCourseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (mode == 0) {
            BottomSheetDialog bottomSheetDialog = this.dialog;
            FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
            CourseModel courseModel = this.courseModel;
            bottomSheetDialog.dismiss();
            // The flag is written before purchaseCourse is called, so the value is already in
            // place when that call runs.
            folderCourseDetailActivity.courseWithBook = 1;
            folderCourseDetailActivity.purchaseCourse(courseModel, null);
            return;
        }
        FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        CourseModel courseModel = this.courseModel;
        folderCourseDetailActivity.bookOnly = 1;
        bottomSheetDialog.dismiss();
        // With the cart enabled, the book becomes a cart entry instead of opening the order form.
        // The entry carries the activity's current courseWithBook value, a fixed 1 in the next
        // slot, the activity's payment extras, and the price plan id saved in shared preferences,
        // or an empty string if none was saved.
        if (AppConfig.isAddToCartEnabled()) {
            String id = courseModel.getId();
            PurchaseType purchaseType = PurchaseType.FolderCourse;
            String courseName = courseModel.getCourseName();
            String courseThumbnail = courseModel.getCourseThumbnail();
            String priceWithCourseBook = AppUtils.getPriceWithCourseBook(courseModel);
            String priceWithoutGst = courseModel.getPriceWithoutGst();
            String mrp = courseModel.getMrp();
            String priceKicker = courseModel.getPriceKicker();
            int courseWithBook = folderCourseDetailActivity.courseWithBook;
            String test_series_id = courseModel.getTest_series_id();
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, priceWithCourseBook, priceWithoutGst, mrp, priceKicker, courseWithBook, 1, test_series_id, folderCourseDetailActivity.paymentExtras, "", null, false, null, null, folderCourseDetailActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
            CartManager cartManager = new CartManager(folderCourseDetailActivity);
            cartManager.addToCart(dialogPaymentModel);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", courseModel);
        bundle.putString("activity", "FolderCourseDetailActivity");
        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        folderCourseDetailActivity.showFragment(fragment);
    }

    public FolderCourseClickListener2(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel courseModel) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    public FolderCourseClickListener2(BottomSheetDialog dialog, FolderCourseDetailActivity activity, CourseModel courseModel) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.courseModel = courseModel;
    }
}
