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

    public DiscountModel getDiscount() { return discountModel; }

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

    public void discount(DiscountRedeemView view, DiscountRequestModel request) {
        String userId = request.user_id == null || request.user_id.isEmpty() ? getUserId() : request.user_id;
        fetchList(getApi().getDiscountCoupon(request.coupon_code, userId, request.item_type, request.item_id, "", ""), view, DiscountModel.class, list -> {
            setDiscountModel(list.get(0));
            view.applyDiscount(list.get(0));
        }, () -> {
            resetDiscountModel();
            view.showToast("Invalid coupon code");
        });
    }
}
