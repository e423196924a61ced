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

}
