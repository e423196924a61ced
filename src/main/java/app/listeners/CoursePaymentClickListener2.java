/*
 * Starts payment for a teacher's paid course when a button in the activity's dialog is clicked. It
 * closes the dialog and picks the amount from the course: its price when the payment view model
 * holds no discount, its MRP when one is present. That amount goes through getTransactionPrice,
 * and the course id, the fixed payment type 1, the title and the amount are handed to the course
 * view model's payment call.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import logging.Logger2;

public final class CoursePaymentClickListener2
implements View.OnClickListener {
    public final String courseTitle;
    public final TeacherPaidCourseModel course;
    public final Activity hostActivity;
    public final int courseId;
    public final int paymentType;
    public final TeacherDetailsActivity activity;

    public final void onClick(View view) {
        this.activity.dialog.dismiss();
        CourseViewModel courseViewModel = this.activity.courseViewModel;
        TeacherDetailsActivity teacherDetailsActivity = this.activity.activity;
        PaymentViewModel paymentViewModel = this.activity.paymentViewModel;
        Logger2.debug("getCourseAmount :" + this.course.toString());
        String price;
        // A non-null discount switches the base to the MRP, so getTransactionPrice receives that
        // figure; a null discount uses the plain price.
        if (this.activity.paymentViewModel.getDiscount() == null) {
            Logger2.debug("getCourseAmount : ok");
            price = this.course.getPrice();
        } else {
            Logger2.debug("getCourseAmount :" + this.activity.paymentViewModel.getDiscount().toString());
            price = this.course.getMrp();
        }
        // The dialog was dismissed at the start of onClick, so it is already closed before this
        // payment call runs.
        courseViewModel.callPaymentApi(teacherDetailsActivity, this.courseId, this.paymentType, this.courseTitle, paymentViewModel.getTransactionPrice(price), this.hostActivity, 0, 0, 0);
    }

    public CoursePaymentClickListener2(TeacherDetailsActivity teacherDetailsActivity, int courseId, String string, TeacherPaidCourseModel teacherPaidCourseModel, Activity activity) {
        this.activity = teacherDetailsActivity;
        this.courseId = courseId;
        this.paymentType = 1;
        this.courseTitle = string;
        this.course = teacherPaidCourseModel;
        this.hostActivity = activity;
    }
}
