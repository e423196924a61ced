package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Cart checkout: creates the order for the cart (the payment stays for the payment service). */
public class MainPaymentViewModel extends BaseViewModel {
    public MainPaymentViewModel(Application application) {
        super(application);
    }

    public void initiatePayment(OrderView view, OrderModel order) {
        view.showProgress();
        call(getApi().createCart(json("user_id", getUserId(), "order", order)), view, body -> {
            OrderModel created = dataObject(body, OrderModel.class);
            view.showOrder(created != null ? created : order);
        });
    }

    /** Creates the server order for the items saved in the cart, with the coupon code when one is given. */
    public void createOrderForCart(OrderView view, String couponCode) {
        view.showProgress();
        List<DialogPaymentModel> items = new app.alerts.CartManager(getApplication()).getCartItems();
        call(getApi().createCart(json("user_id", getUserId(), "items", items, "coupon_code", couponCode)), view, body -> {
            view.showOrder(dataObject(body, OrderModel.class));
        });
    }
}
