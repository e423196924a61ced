package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Up Teacher Details screen. */
public class UpTeacherDetailsActivity extends BaseViewActivity implements app.callbacks.DiscountRedeemView {
    public PaymentViewModel discountViewModel;
    public Dialog paymentDialog;
    public int quantity;
    public View applyCouponText;
    public android.widget.LinearLayout couponLayout;
    public android.widget.EditText couponEditText;
    public android.widget.LinearLayout submitCouponLayout;
    public android.widget.LinearLayout couponMessageLayout;
    public android.widget.ImageView couponIcon;
    public android.widget.TextView couponMessageText;
    public Dialog dialog;
    public View detailsView;
    public Context paymentContext;
    public com.tornevo.core.viewmodel.CourseViewModel paymentApi;
    public PaymentViewModel priceCalculator;
    public Dialog requestDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentContext = this;
        paymentApi = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        priceCalculator = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        setContentContainer(getTitleExtra("Up Teacher Details"));
        showMessage(getTitleExtra("Up Teacher Details"));
    }

    @Override
    public void clearList() {
    }

    @Override
    public void dismissRefresh() {
    }

    /** A coupon was accepted: the payment sheet shows its message in place of the coupon form. */
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        if (couponLayout != null) {
            couponLayout.setVisibility(View.GONE);
        }
        if (couponMessageLayout != null) {
            couponMessageLayout.setVisibility(View.VISIBLE);
        }
        if (couponMessageText != null && discountModel != null) {
            couponMessageText.setText(discountModel.getCouponMessage());
        }
    }

    public void openSelectedCourse() {
    }

    public void showSelectedCourse() {
    }

    public void onSelectionDone() {
    }

    public void openPaidCourse(String arg0, String arg1, String arg2) {
    }

    public void openPaidCourseById(String arg0, String arg1, String arg2) {
    }
}
