package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.model.StoreOrderModel;

/**
 * Store screen: the product list (StoreFragment), or with a product in the extra "data" (or a product's extra id, a link's)
 * that product's page (ProductInfoFragment), whose checkout replaces it in the same frame; the extras are the fragment's arguments.
 */
public class StoreActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.TextInputView {
    public StoreOrderModel storeOrderModel;
    public String productId;
    public SharedPreferences sharedPreferences;
    public app.binding.PaymentsDialogBinding paymentsDialogBinding;
    /** The custom-payment view model the payment sheet orders through. */
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentSheetDialog;
    public BillingManager paymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharedPreferences = app.util.AppUtils.getPrefs(this);
        paymentSheetDialog = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        paymentViewModel = new BillingManager(this, this);
        setContentContainer(getTitleExtra("Store")).setId(com.edudrive.exampur.R.id.frame);
        containerId = com.edudrive.exampur.R.id.frame;
        if (!getIntent().hasExtra("data") && !app.util.AppUtils.isNullOrEmpty(getIntent().getStringExtra("id"))) {
            new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.StoreViewModel.class).fetchProductById(this, getIntent().getStringExtra("id"), product -> {
                getIntent().putExtra("data", product);
                showFragment("app.ui.ProductInfoFragment");
            });
            return;
        }
        showFragment(getIntent().hasExtra("data") ? "app.ui.ProductInfoFragment" : "app.ui.StoreFragment");
    }

    // A coupon's result shows on the product's payment sheet.
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        applyDiscount(paymentsDialogBinding, discountModel);
    }
}
