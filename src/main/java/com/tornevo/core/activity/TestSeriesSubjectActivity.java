package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** Test Series Subject screen: shows TestSeriesFragment3 with the extras (type) as its arguments. */
public class TestSeriesSubjectActivity extends BaseViewActivity implements app.callbacks.SubtitleView, app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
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

    /** The series picked in the list (kept as the selected test series) opens with its papers. */
    @Override
    public void showSubtitle(String isPurchased) {
        startActivity(new android.content.Intent(this, NewTestTitleActivity.class).putExtra("isPurchased", isPurchased));
    }
}
