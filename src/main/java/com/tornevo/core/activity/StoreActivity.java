package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.model.StoreOrderModel;

/** Store screen: shows StoreFragment with the extras (id, is_notification, data) as its arguments. */
public class StoreActivity extends BaseViewActivity {
    public StoreOrderModel storeOrderModel;
    public String productId;
    public SharedPreferences sharedPreferences;
    public app.binding.PaymentsDialogBinding paymentsDialogBinding;
    public Dialog paymentSheetDialog;
    public BillingManager paymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Store"));
        showFragment("app.ui.StoreFragment");
    }
}
