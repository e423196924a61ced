package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Custom (payment sheet) orders: current order, store order, payment details, discount. */
public class CustomPaymentViewModel extends BaseViewModel {
    public CustomOrderModel currentOrderModel;
    public StoreOrderModel currentStoreOrderModel;
    public PaymentDetailsModel paymentDetailsModel;
    public DiscountModel selectedDiscountModel;

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public void setCurrentOrderModel(CustomOrderModel model) { currentOrderModel = model; }

    public CustomOrderModel getCurrentOrderModel() { return currentOrderModel; }

    public void setCurrentStoreOrderModel(StoreOrderModel model) { currentStoreOrderModel = model; }

    public void setPaymentDetailsModel(PaymentDetailsModel model) { paymentDetailsModel = model; }

    public PaymentDetailsModel getPaymentDetailsModel() { return paymentDetailsModel; }

    public DiscountModel getSelectedDiscountModel() { return selectedDiscountModel; }

    public boolean isDiscountEnabled() { return selectedDiscountModel != null; }

    public void resetDiscountModel() { selectedDiscountModel = null; }

    public void applyDiscount(DiscountRedeemView view, DiscountRequestModel request) {
        applyDiscount(request.coupon_code, request.item_type, request.item_id, "", view);
    }

    public void applyDiscount(String couponCode, String itemType, String itemId, String pricingPlanId, DiscountRedeemView view) {
        call(getApi().getDiscountCoupon(couponCode, getUserId(), itemType, itemId, pricingPlanId, ""), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                DiscountModel model = dataObject(body, DiscountModel.class);
                if (ok(body) && model != null) {
                    selectedDiscountModel = model;
                    view.applyDiscount(model);
                } else {
                    view.showToast(message(body));
                }
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }
}
