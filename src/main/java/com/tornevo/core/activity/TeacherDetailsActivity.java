package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Teacher Details screen: shows TeacherCoursesFragment with the extras (teacher_id) as its arguments. */
public class TeacherDetailsActivity extends BaseViewActivity {
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public TeacherDetailsActivity activity;
    public CourseViewModel courseViewModel;
    public EditText couponInput;
    public Context context;
    public PaymentViewModel discountViewModel;
    public View detailsLayout;
    public Dialog dialog;
    public Dialog detailsDialog;
    public View expandedLayout;
    public Dialog paymentsDialog;
    public String itemType;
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
        setContentContainer(getTitleExtra("Teacher Details"));
        showFragment("app.ui.TeacherCoursesFragment");
    }

    /** Opens the detail and intro-video player of the teacher's drive course just selected. */
    public void refreshPlayer() {
        showFragment("app.ui.GoogleDriveCourseDetailFragment");
    }

    public void onCourseSelected() {
    }

    public void showPurchaseOptions() {
    }

    public void openPurchasedCourse(String arg0, String arg1) {
    }
}
