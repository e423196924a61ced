package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.OrderModel;

import app.alerts.CartManager;
import app.binding.WebPlayerBinding;
import app.listeners.ClickHandler;
import app.ui.adapter.CartAdapter;
import app.util.AppUtils;
import views.ViewInflater;

/**
 * Cart screen: the items kept by CartManager (CartAdapter, each removable), their total, and a checkout button whose
 * order summary sheet pays through ClickHandler case 6 (book items go to the delivery address first, else the server
 * makes the cart's order and the payment gateway opens for it). The cart is kept until the payment service reports the order paid.
 */
public class NewCartActivity extends BaseViewActivity implements app.callbacks.OrderView, CartAdapter.OnCartItemRemoveListener {
    public java.util.List<DialogPaymentModel> cartItems;
    public com.tornevo.core.viewmodel.MainPaymentViewModel cartViewModel;
    public CartAdapter cartAdapter;
    public RecyclerView cartList;
    public TextView totalText;
    public Button checkoutButton;
    public BottomSheetDialog summarySheet;
    public WebPlayerBinding summaryBinding;
    public OrderModel orderModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        cartViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.MainPaymentViewModel.class);
        setContentContainer(getTitleExtra("My Cart"));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        cartList = new RecyclerView(this);
        cartList.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(this);
        cartList.setAdapter(cartAdapter);
        content.addView(cartList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        totalText = new TextView(this);
        content.addView(totalText);
        checkoutButton = new Button(this);
        checkoutButton.setText("Proceed to Pay");
        checkoutButton.setOnClickListener(v -> showSummary());
        content.addView(checkoutButton);
        container.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCart();
    }

    /** Shows the kept items and their total; an empty cart says so and cannot be checked out. */
    public void showCart() {
        cartItems = new CartManager(this).getCartItems();
        cartAdapter.items = new java.util.ArrayList<>(cartItems);
        cartAdapter.notifyDataSetChanged();
        totalText.setText(cartItems.isEmpty() ? "Your cart is empty" : "Total : " + AppUtils.formatRupees(total()));
        checkoutButton.setEnabled(!cartItems.isEmpty());
    }

    public double total() {
        double sum = 0;
        for (DialogPaymentModel item : cartItems) {
            sum += Double.parseDouble(AppUtils.isNullOrEmpty(item.getPrice()) ? "0" : item.getPrice());
        }
        return sum;
    }

    /** The order summary: number of items and total, and the pay button. */
    public void showSummary() {
        NestedScrollView scrollView = new NestedScrollView(this);
        LinearLayout topLayout = new LinearLayout(this);
        topLayout.setOrientation(LinearLayout.VERTICAL);
        TextView titleText = new TextView(this);
        titleText.setText(cartItems.size() + (cartItems.size() == 1 ? " item" : " items"));
        TextView subtitleText = new TextView(this);
        subtitleText.setText("Total : " + AppUtils.formatRupees(total()));
        Button payButton = new Button(this);
        payButton.setText("Pay");
        topLayout.addView(titleText);
        topLayout.addView(subtitleText);
        topLayout.addView(payButton);
        scrollView.addView(topLayout);
        summaryBinding = new WebPlayerBinding(scrollView, topLayout, null, titleText, subtitleText, null, payButton, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        summarySheet = new BottomSheetDialog(this);
        summarySheet.setContentView(scrollView);
        payButton.setOnClickListener(new ClickHandler(this, summarySheet, summaryBinding, 6));
        summarySheet.show();
    }

    @Override
    public void onRemove(DialogPaymentModel item) {
        java.util.List<DialogPaymentModel> kept = new CartManager(this).getCartItems();
        java.util.Iterator<DialogPaymentModel> iterator = kept.iterator();
        while (iterator.hasNext()) {
            DialogPaymentModel each = iterator.next();
            if (java.util.Objects.equals(each.getItemId(), item.getItemId()) && each.getItemType() == item.getItemType()) {
                iterator.remove();
                break;
            }
        }
        ViewInflater.saveList(kept, AppUtils.getPrefs(this).edit(), "CART_ITEMS");
        showCart();
    }

    // The payment service reports the cart's order paid: the purchase is recorded and the cart is emptied.
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        super.onPaymentSuccess(razorpayPaymentId);
        new CartManager(this).clearCart();
        showCart();
    }

    // The order the server made for the cart opens the payment; the cart is kept until the payment service reports it paid.
    @Override
    public void showOrder(OrderModel order) {
        hideProgress();
        orderModel = order;
        if (order == null) {
            showToast("Order not created");
            return;
        }
        cartViewModel.openCheckout(this, order.order_id, order.order_id, com.tornevo.core.model.PurchaseType.Cart.getKey(),
                cartItems.size() + (cartItems.size() == 1 ? " item" : " items"), order.amount, 0, 0);
    }
}
