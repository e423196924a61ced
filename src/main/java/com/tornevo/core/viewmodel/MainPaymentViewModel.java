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
}
