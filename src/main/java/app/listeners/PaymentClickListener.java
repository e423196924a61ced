/*
 * Completes a course checkout after a payment option in the dialog is tapped. Kind 0 casts owner
 * to GoogleDriveCourseActivity and any other value casts it to TeacherDetailsActivity; both
 * branches then run the same steps. Each dismisses the payments dialog, logs the course and any
 * discount, and takes the course's price. That price goes through the payment view model's
 * getTransactionPrice into courseViewModel.callPaymentApi, along with the stored position, course
 * name and activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import logging.Logger2;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseCheckoutActivity owner;
    public final int position;
    public final int mode;
    public final String courseName;
    public final GoogleDriveCourseModel course;
    public final Activity activity;

    public PaymentClickListener(CourseCheckoutActivity owner, int position, String courseName, GoogleDriveCourseModel course, Activity activity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        // Mode is fixed at 6 for every instance and is forwarded unchanged to callPaymentApi.
        this.mode = 6;
        this.courseName = courseName;
        this.course = course;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                GoogleDriveCourseActivity host = (GoogleDriveCourseActivity) owner;
                int position = this.position;
                int mode = this.mode;
                String courseName = this.courseName;
                GoogleDriveCourseModel course = this.course;
                Activity activity = this.activity;

                // The dialog is dismissed before the payment call starts, so it is already closed
                // whatever that call does.
                host.paymentsDialog.dismiss();
                Logger2.debug(new StringBuilder("getCourseAmount :").append(course.toString()).toString());
                // The listed price is charged whether or not a discount is set
                String price;
                if (host.paymentViewModel.getDiscount() == null) {
                    Logger2.debug("getCourseAmount : ok");
                    price = course.getPrice();
                } else {
                    Logger2.debug(new StringBuilder("getCourseAmount :").append(host.paymentViewModel.getDiscount().toString()).toString());
                    price = course.getPrice();
                }
                // The chosen price reaches callPaymentApi only after passing through
                // getTransactionPrice on the host's payment view model.
                host.courseViewModel.callPaymentApi(host.activity, position, mode, courseName, host.paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
                break;
            }
            default: {
                // Runs the same steps as kind 0, on a TeacherDetailsActivity host.
                TeacherDetailsActivity host = (TeacherDetailsActivity) owner;
                int position = this.position;
                int mode = this.mode;
                String courseName = this.courseName;
                GoogleDriveCourseModel course = this.course;
                Activity activity = this.activity;

                host.paymentsDialog.dismiss();
                Logger2.debug(new StringBuilder("getCourseAmount :").append(course.toString()).toString());
                String price;
                if (host.paymentViewModel.getDiscount() == null) {
                    Logger2.debug("getCourseAmount : ok");
                    price = course.getPrice();
                } else {
                    Logger2.debug(new StringBuilder("getCourseAmount :").append(host.paymentViewModel.getDiscount().toString()).toString());
                    price = course.getPrice();
                }
                host.courseViewModel.callPaymentApi(host.activity, position, mode, courseName, host.paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
                break;
            }
        }
    }
}
