/*
 * Handles a tap on a course shown by CourseAdapter3, with the behaviour picked by which
 * constructor built it: adapter-first sets kind 0 and model-first sets kind 1. Kind 0 schedules a
 * purchase notification for the course, then asks the adapter's listener to open it as a folder
 * course. Any other kind chooses between onCourseSelected and onDetailsClick from the course's
 * payment fields.
 */
package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener2 implements View.OnClickListener {
    /**
     * Set only by the two constructors, to 0 or 1; onClick treats every value other than 0 as the
     * second case.
     */
    public final int kind;
    public final CourseModel course;
    public final CourseAdapter3 owner;

    public CourseClickListener2(CourseAdapter3 adapter, CourseModel course) {
        this.kind = 0;
        this.owner = adapter;
        this.course = course;
    }

    public CourseClickListener2(CourseModel model, CourseAdapter3 adapter) {
        this.kind = 1;
        this.course = model;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View v) {
        CourseModel course;
        CourseAdapter3 adapter;
        switch(kind) {
            case 0: {
                adapter = owner;
                course = this.course;
                // Both checks throw a NullPointerException if the adapter or the course is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                AppUtils.scheduleNotification(
                    adapter.activity,
                    new PurchaseNotificationModel(
                        course.getCourseName(),
                        course.getId(),
                        course.getCourseThumbnail(),
                        course.getPrice(),
                        course.getPriceWithoutGst(),
                        course.getMrp(),
                        course.getTest_series_id(),
                        PurchaseType.FolderCourse));

                // The third argument is the FolderCourse key turned into a string by concatenating
                // it with an empty string.
                adapter.listener.openCourse(
                    course,
                    course.getId(),
                    PurchaseType.FolderCourse.getKey() + "");
                return;
            }
            default: {
                course = this.course;
                adapter = owner;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // isPaid "0" or showEmiPay 1 leads to onCourseSelected. For example, isPaid "1"
                // with showEmiPay 0 ends in onDetailsClick.
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    adapter.listener.onCourseSelected(course);
                } else if (course.getShowEmiPay() == 1) {
                    adapter.listener.onCourseSelected(course);
                } else {
                    adapter.listener.onDetailsClick(course);
                }

            }
        }
    }
}
