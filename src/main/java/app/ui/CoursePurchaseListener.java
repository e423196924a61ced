/*
 * Click handler for a folder course detail screen that acts on the owner fragment's courseModel in
 * one of two ways chosen by mode. Mode 0 builds a purchase notification from the course's name,
 * id, thumbnail, prices and test series id, schedules it, and then opens the course with the
 * folder-course purchase type key. Any other mode stores the course as JSON in the owner's
 * preferences and starts the installment activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePurchaseListener implements View.OnClickListener {
    // 0 buys the course, any other value opens the installment screen
    public final int mode;
    /**
     * Fragment whose courseModel, appPrefs, context and openCourse are used. Its courseModel must
     * be set before any click, or every read throws an uninitialized-property exception.
     */
    public final FolderCourseDetailFragment owner;
    public CoursePurchaseListener(FolderCourseDetailFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other value, negative ones included, takes the
        // installment path.
        switch (mode) {
            case 0: {
                FolderCourseDetailFragment this$0 = owner;
                int index = FolderCourseDetailFragment.defaultIndex;
                // Fails at once if the listener was built with a null owner.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity requireActivity = this$0.getActivity();
                CourseModel courseModel = this$0.courseModel;
                // Every later read of courseModel repeats this same null check before use.
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseName = courseModel.getCourseName();
                // Name, id, thumbnail and test series id must be non-null or these checks throw;
                // price, price without GST and MRP are passed on unchecked and may be null.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                CourseModel courseModel2 = this$0.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String id = courseModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                CourseModel courseModel3 = this$0.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseThumbnail = courseModel3.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                CourseModel courseModel4 = this$0.courseModel;
                if (courseModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String price = courseModel4.getPrice();
                CourseModel courseModel5 = this$0.courseModel;
                if (courseModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String priceWithoutGst = courseModel5.getPriceWithoutGst();
                CourseModel courseModel6 = this$0.courseModel;
                if (courseModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String mrp = courseModel6.getMrp();
                CourseModel courseModel7 = this$0.courseModel;
                if (courseModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String test_series_id = courseModel7.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                // The same purchase type goes into the notification and, as its key in string
                // form, into openCourse, so both refer to a folder-course purchase.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                PurchaseNotificationModel notificationModel = new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType);
                // Uses the host activity as the context for scheduling, before the course is
                // opened.
                AppUtils.scheduleNotification(requireActivity, notificationModel);
                CourseModel courseModel8 = this$0.courseModel;
                if (courseModel8 != null) {
                    // The course id is passed separately from the model, along with the purchase
                    // type key as a string.
                    this$0.openCourse(courseModel8, courseModel8.getId(), String.valueOf(purchaseType.getKey()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                return;
            }
            default: {
                FolderCourseDetailFragment this$0 = owner;
                int index = FolderCourseDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The whole course is serialized with Gson under COURSE_INSTALLMENT_MODEL. apply()
                // updates the in-memory preferences at once and writes to disk later, so the
                // activity started next already sees the value.
                SharedPreferences.Editor editor = this$0.appPrefs.edit();
                Gson gson = new Gson();
                CourseModel courseModel = this$0.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                editor.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel)).apply();
                Context context = this$0.context;
                // Built from the owner's context field rather than the activity, so that field
                // must be set when the click happens.
                this$0.startActivity(new Intent(context, CourseInstallmentActivity.class));
                return;
            }
        }
    }
}
