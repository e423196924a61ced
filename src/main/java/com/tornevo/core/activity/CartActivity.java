package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.model.OrderModel;

/**
 * Cart screen: the items kept by CartManager (CartAdapter, each removable) and their total; checkout makes the cart's order on the
 * server, whose payment dialog pays it (CartClickListener case 0) or opens the coupon entry (case 1). The payment is the gateway's.
 */
public class CartActivity extends BaseViewActivity implements app.callbacks.OrderView, app.ui.adapter.CartAdapter.OnCartItemRemoveListener {
    public PaymentsDialogBinding paymentBinding;
    public Dialog paymentDialog;
    public com.tornevo.core.viewmodel.MainPaymentViewModel viewModel;
    public OrderModel orderModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.MainPaymentViewModel.class);
        setContentContainer(getTitleExtra("Cart"));
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        cartList = new androidx.recyclerview.widget.RecyclerView(this);
        cartList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        cartAdapter = new app.ui.adapter.CartAdapter(this);
        cartList.setAdapter(cartAdapter);
        content.addView(cartList, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        totalText = new android.widget.TextView(this);
        content.addView(totalText);
        checkoutButton = new android.widget.Button(this);
        checkoutButton.setText("Checkout");
        checkoutButton.setOnClickListener(v -> viewModel.createOrderForCart(this, ""));
        content.addView(checkoutButton);
        container.addView(content);
        showCart();
    }

    public androidx.recyclerview.widget.RecyclerView cartList;
    public app.ui.adapter.CartAdapter cartAdapter;
    public android.widget.TextView totalText;
    public android.widget.Button checkoutButton;
    public java.util.List<com.tornevo.core.model.DialogPaymentModel> cartItems;

    /** Shows the kept items and their total; an empty cart says so and cannot be checked out. */
    public void showCart() {
        cartItems = new app.alerts.CartManager(this).getCartItems();
        cartAdapter.items = new java.util.ArrayList<>(cartItems);
        cartAdapter.notifyDataSetChanged();
        totalText.setText(cartItems.isEmpty() ? "Your cart is empty" : "Total : " + app.util.AppUtils.formatRupees(total()));
        checkoutButton.setEnabled(!cartItems.isEmpty());
    }

    @Override
    public void onRemove(com.tornevo.core.model.DialogPaymentModel item) {
        java.util.List<com.tornevo.core.model.DialogPaymentModel> kept = new app.alerts.CartManager(this).getCartItems();
        for (java.util.Iterator<com.tornevo.core.model.DialogPaymentModel> iterator = kept.iterator(); iterator.hasNext(); ) {
            com.tornevo.core.model.DialogPaymentModel each = iterator.next();
            if (java.util.Objects.equals(each.getItemId(), item.getItemId()) && each.getItemType() == item.getItemType()) {
                iterator.remove();
                break;
            }
        }
        views.ViewInflater.saveList(kept, app.util.AppUtils.getPrefs(this).edit(), "CART_ITEMS");
        showCart();
    }

    /** The payment dialog of the cart's order: its items' total, the coupon entry and the gateway. */
    public void showPaymentDialog() {
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        app.util.AppUtils.bindPaymentDetails(paymentBinding, new com.tornevo.core.model.PaymentDetailsModel("", "", ""), cartItems.size() + (cartItems.size() == 1 ? " item" : " items"), total());
        paymentBinding.applyCouponText.setOnClickListener(new app.listeners.CartClickListener(this, 1));
        paymentBinding.razorpayLayout.setOnClickListener(new app.listeners.CartClickListener(this, 0));
        paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        paymentDialog.setContentView(paymentBinding.root);
        paymentDialog.show();
    }

    public double total() {
        double sum = 0;
        for (com.tornevo.core.model.DialogPaymentModel item : cartItems) {
            sum += Double.parseDouble(app.util.AppUtils.isNullOrEmpty(item.getPrice()) ? "0" : item.getPrice());
        }
        return sum;
    }

    // The order the server made for the cart; the payment itself is the payment service's.
    @Override
    public void showOrder(OrderModel order) {
        hideProgress();
        if (order == null) {
            showToast("Order not created");
            return;
        }
        this.orderModel = order;
        if (paymentDialog == null) {
            showPaymentDialog();
        } else {
            showToast("Order created");
        }
    }
}
