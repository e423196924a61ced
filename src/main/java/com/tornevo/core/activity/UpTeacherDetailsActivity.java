package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Up Teacher Details screen. */
public class UpTeacherDetailsActivity extends BaseViewActivity {
    public PaymentViewModel discountViewModel;
    public Dialog paymentDialog;
    public int quantity;
    public View applyCouponText;
    public Object couponLayout;
    public String couponEditText;
    public Object submitCouponLayout;
    public Object couponMessageLayout;
    public Object couponIcon;
    public String couponMessageText;
    public Dialog dialog;
    public View detailsView;
    public Context paymentContext;
    public Object paymentApi;
    public Object priceCalculator;
    public Dialog requestDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Up Teacher Details"));
        showMessage(getTitleExtra("Up Teacher Details"));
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
