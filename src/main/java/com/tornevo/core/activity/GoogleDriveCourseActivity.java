package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Google Drive Course screen: the drive course categories (TestToolbarBinding); opened for a course (extra id), its GoogleDriveCourseDetailFragment. */
public class GoogleDriveCourseActivity extends BaseViewActivity implements app.callbacks.DiscountRedeemView {
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public GoogleDriveCourseActivity activity;
    public CourseViewModel courseViewModel;
    public PaymentViewModel discountViewModel;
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
    /** Progress shown under the title while a coupon is applied. */
    public android.widget.ProgressBar progressView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        setContentContainer(getTitleExtra("Google Drive Course"));
        progressView = new android.widget.ProgressBar(this);
        progressView.setVisibility(View.GONE);
        rootLayout.addView(progressView, 1);
        // a picked category's courses replace the category list in R.id.layout
        container.setId(containerId = com.edudrive.exampur.R.id.layout);
        showFragment(getIntent().hasExtra("id") ? "app.ui.GoogleDriveCourseDetailFragment" : "fragment.TestToolbarBinding");
    }

    /** Shows the detail of the drive course just selected (the view model keeps the selection). */
    public void refreshCourses() {
        showFragment("app.ui.GoogleDriveCourseDetailFragment");
    }

    /** Opens a drive course on its own screen (extras id, isPurchased). */
    public void openCourse(String courseId, String isPaid) {
        android.content.Intent intent = new android.content.Intent(this, GoogleDriveCourseActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

}
