package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** Test Series Subject screen: shows TestSeriesFragment3 with the extras (type) as its arguments. */
public class TestSeriesSubjectActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
    public TestSeriesViewModel testSeriesViewModel;
    public SharedPreferences sharedpreferences;
    public PaymentsDialogBinding paymentsBinding;
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Series Subject"));
        showFragment("app.ui.TestSeriesFragment3");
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
