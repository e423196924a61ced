package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.viewmodel.CourseViewModel;

/** My Purchase screen: the purchases list (DocumentViewerActivity, a fragment), whose validity extension pays through the payment sheet. */
public class MyPurchaseActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.TextInputView {
    public SharedPreferences sharedPreferences;
    public app.binding.PaymentsDialogBinding paymentsDialogBinding;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentViewModel;
    public BillingManager billingManager;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        sharedPreferences = app.util.AppUtils.getPrefs(this);
        billingManager = new BillingManager(this, this);
        setContentContainer(getTitleExtra("My Purchases"));
        showFragment("app.ui.DocumentViewerActivity");
    }

    // A coupon's result shows on the extension's payment sheet.
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        applyDiscount(paymentsDialogBinding, discountModel);
    }
}
