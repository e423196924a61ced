package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Teacher Details screen: shows TeacherCoursesFragment with the extras (teacher_id) as its arguments. */
public class TeacherDetailsActivity extends BaseViewActivity implements app.callbacks.DiscountRedeemView {
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public TeacherDetailsActivity activity;
    public CourseViewModel courseViewModel;
    public EditText couponInput;
    public TeacherDetailsActivity context;
    public PaymentViewModel discountViewModel;
    public View detailsLayout;
    public Dialog dialog;
    public Dialog detailsDialog;
    public View expandedLayout;
    public Dialog paymentsDialog;
    public int itemType;
    public View applyCouponText;
    public Object couponLayout;
    public Object couponText;
    public View submitCouponLayout;
    public Object couponMessageLayout;
    public Object couponIcon;
    public Object couponMessage;
    public static int syntheticMarker;
    public Dialog callbackRequestDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        this.context = this;
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        setContentContainer(getTitleExtra("Teacher Details"));
        showFragment(new app.ui.TeacherCoursesFragment(getIntent().getStringExtra("teacher_id")));
    }

    /** Opens the detail and intro-video player of the teacher's drive course just selected. */
    public void refreshPlayer() {
        showFragment("app.ui.GoogleDriveCourseDetailFragment");
    }

    /** Shows the detail of the teacher's course the list just selected over the list (back returns to the list). */
    public void onCourseSelected() {
        getSupportFragmentManager().beginTransaction().replace(containerId, new app.ui.CourseDetailFragment3(true)).addToBackStack("COURSE_DETAIL").commitAllowingStateLoss();
    }

    /** The payment sheet for the teacher's course the list just selected (not bought yet). */
    public void showPurchaseOptions() {
        com.tornevo.core.model.TeacherPaidCourseModel course = courseViewModel.readObject("SELECTED_TEACHER_COURSE", com.tornevo.core.model.TeacherPaidCourseModel.class);
        showPaymentSheet(new com.tornevo.core.model.DialogPaymentModel(course.getId(), com.tornevo.core.model.PurchaseType.Course, course.getCourseName(),
                course.getCourseThumbnail(), course.getPrice(), "", course.getMrp(), "", 0, 0, course.getTestSeriesId(), null, "", null, false, null, null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")), null);
    }

    /** A bought course of the teacher opens with its tabs. */
    public void openPurchasedCourse(String courseId, String testSeriesId) {
        openPaidCourse(courseId, testSeriesId, "1");
    }
}
