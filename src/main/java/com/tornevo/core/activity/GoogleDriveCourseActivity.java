package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Google Drive Course screen: shows GoogleDriveCourseDetailFragment. */
public class GoogleDriveCourseActivity extends BaseViewActivity {
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public GoogleDriveCourseActivity activity;
    public CourseViewModel courseViewModel;
    public PaymentViewModel discountViewModel;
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
        setContentContainer(getTitleExtra("Google Drive Course"));
        showFragment("app.ui.GoogleDriveCourseDetailFragment");
    }

    /** Shows the detail of the drive course just selected (the view model keeps the selection). */
    public void refreshCourses() {
        showFragment("app.ui.GoogleDriveCourseDetailFragment");
    }
}
