package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/** Counselling screen. */
public class CounsellingActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
    public SharedPreferences appPreferences;
    public PaymentsDialogBinding paymentsBinding;
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Counselling"));
        showMessage(getTitleExtra("Counselling"));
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
