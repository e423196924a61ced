package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.model.OrderModel;

/** Cart screen. */
public class CartActivity extends BaseViewActivity implements app.callbacks.OrderView {
    public PaymentsDialogBinding paymentBinding;
    public Dialog paymentDialog;
    public com.tornevo.core.viewmodel.MainPaymentViewModel viewModel;
    public OrderModel orderModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Cart"));
        showMessage(getTitleExtra("Cart"));
    }

    // The order the server made for the cart; the payment itself is the payment service's.
    @Override
    public void showOrder(OrderModel order) {
        hideProgress();
        if (order != null) {
            this.orderModel = order;
        }
        showToast("Order created");
    }
}
