package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Checkout state: the applied discount and the price to pay. */
public class PaymentViewModel extends BaseViewModel {
    public DiscountModel discountModel;

    public PaymentViewModel(Application application) {
        super(application);
    }

    public void resetDiscountModel() { discountModel = null; }

    public boolean isDiscountEnabled() { return discountModel != null; }

    public void setDiscountModel(DiscountModel model) { discountModel = model; }

    public String getTransactionPrice(String price) {
        if (discountModel == null) {
            return price;
        }
        try {
            double value = Double.parseDouble(price);
            double off = Double.parseDouble(str(tree(discountModel).get("discount")).replace("\"", ""));
            return String.valueOf(Math.max(0, Math.round(value - off)));
        } catch (RuntimeException e) {
            return price;
        }
    }
}
