package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/** Book Order Detail screen: shows BookOrderDetailFragment with the extras (bundle:courseModel, bundle:frompaid, bundle:fromCart, bundle:id, bundle:itemType, bundle:courseName, bundle:amount, bundle:bookAmount, bundle:isBookSelected, bundle:activity) as its arguments (with "activity" naming this screen when the caller did not). */
public class BookOrderDetailActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.TextInputView, app.callbacks.OrderView {
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public String purchaseFlag;
    public SharedPreferences sharedPreferences;
    public BillingManager playBillingHelper;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharedPreferences = app.util.AppUtils.getPrefs(this);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(FolderCourseViewModel.class);
        purchaseFlag = getIntent().getStringExtra("frompaid");
        playBillingHelper = new BillingManager(this, this);
        setContentContainer(getTitleExtra("Book Order Detail"));
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        if (!arguments.containsKey("activity")) {
            arguments.putString("activity", "BookOrderDetailActivity");
        }
        androidx.fragment.app.Fragment fragment = new app.ui.BookOrderDetailFragment();
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    /** The price to pay: the course price, or with a book order the course and its book prices together. */
    public String getOrderPrice(CourseModel course, StoreOrderModel storeOrderModel) {
        return storeOrderModel == null ? course.getPrice().replace("EMI - ", "") : app.util.AppUtils.sumPrices(course);
    }

    /** A cart's order, once its delivery address is saved: the server makes the order of the cart's items (showOrder(OrderModel)). */
    @Override
    public void showOrder(com.tornevo.core.model.CustomOrderModel order) {
        if (order.getItemType() != com.tornevo.core.model.PurchaseType.Cart.getKey()) {
            super.showOrder(order);
            return;
        }
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.MainPaymentViewModel.class).createOrderForCart(this, "");
    }

    // The order the server made for the cart opens the payment gateway for its amount; the cart is kept until it is paid.
    @Override
    public void showOrder(com.tornevo.core.model.OrderModel order) {
        hideProgress();
        if (order == null) {
            showToast("Order not created");
            return;
        }
        int count = new app.alerts.CartManager(this).getCartItems().size();
        customPaymentViewModel.openCheckout(this, order.order_id, order.order_id, com.tornevo.core.model.PurchaseType.Cart.getKey(),
                count + (count == 1 ? " item" : " items"), order.amount, 0, 0);
    }

    // The payment service reports the cart's order paid: the purchase is recorded and the cart is emptied.
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        super.onPaymentSuccess(razorpayPaymentId);
        if (getIntent().getBooleanExtra("fromCart", false)) {
            new app.alerts.CartManager(this).clearCart();
        }
    }

}
