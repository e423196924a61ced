package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** My Purchase screen. */
public class MyPurchaseActivity extends BaseViewActivity {
    public SharedPreferences sharedPreferences;
    public Object paymentsDialogBinding;
    public PaymentViewModel paymentViewModel;
    public BillingManager billingManager;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("My Purchase"));
        showMessage(getTitleExtra("My Purchase"));
    }
}
