package com.tornevo.core.activity;

import android.os.Bundle;

/** New Cart screen. */
public class NewCartActivity extends BaseViewActivity implements app.callbacks.OrderView {
    public java.util.List<com.tornevo.core.model.DialogPaymentModel> cartItems;
    public com.tornevo.core.viewmodel.MainPaymentViewModel cartViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        cartViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.MainPaymentViewModel.class);
        setContentContainer(getTitleExtra("New Cart"));
        showMessage(getTitleExtra("New Cart"));
    }

    // The order the server made for the cart; the payment itself is the payment service's.
    @Override
    public void showOrder(com.tornevo.core.model.OrderModel order) {
        hideProgress();
        showToast(order != null ? "Order created" : "Order not created");
    }
}
