package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.viewmodel.CourseViewModel;

/** My Purchase screen. */
public class MyPurchaseActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
    public SharedPreferences sharedPreferences;
    public app.binding.PaymentsDialogBinding paymentsDialogBinding;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentViewModel;
    public BillingManager billingManager;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("My Purchase"));
        showMessage(getTitleExtra("My Purchase"));
    }

    @Override
    public void showEmpty() {
        hideProgress();
    }

    @Override
    public void showOrderSuccess() {
        hideProgress();
    }

    @Override
    public void clearList() {
        hideProgress();
    }

    @Override
    public void dismissRefresh() {
        hideProgress();
    }

    // Shows the coupon's result: its message when the server accepted it, else that it is invalid.
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        hideProgress();
        if (discountModel == null) {
            showToast(getString(com.edudrive.exampur.R.string.invalid_coupon));
        } else {
            showToast(discountModel.getCouponMessage());
        }
    }
}
