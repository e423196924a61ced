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

    /** Whether a payment sheet offers coupon entry: always, the server judges each code (as CustomPaymentViewModel). */
    public boolean isDiscountEnabled() { return true; }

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

    /** Sends the broker id for the item; the server checks it and adds the purchase when the broker vouches for it. Its answer is shown on the host. */
    public void addPurchaseThroughBrokerId(Object host, com.tornevo.core.model.BrokerBodyModel body) {
        app.callbacks.BaseView view = host instanceof app.callbacks.BaseView ? (app.callbacks.BaseView) host : null;
        call(getApi().validateBrokerPurchase(str(body.itemType), str(body.itemId), str(body.brokerId), str(body.brokerName)), view, new Result<Object>() {
            @Override
            public void onData(Object answer) {
                showBrokerAnswer(host, message(answer));
            }

            @Override
            public void onError(String message) {
                showBrokerAnswer(host, message);
            }
        });
    }

    private void showBrokerAnswer(Object host, String message) {
        if (host instanceof app.callbacks.BaseView) {
            ((app.callbacks.BaseView) host).showToast(message);
        } else if (host instanceof android.content.Context) {
            android.widget.Toast.makeText((android.content.Context) host, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Pays for a course bundle (combo) at its price: the order is made through the activity's course view model, which opens the payment. */
    public void callPaymentApi(Object owner, int itemId, String price, android.app.Activity activity, int isStudyMaterialSelected, int isBookSelected, int isExtended) {
        if (!(activity instanceof androidx.lifecycle.ViewModelStoreOwner)) {
            return;
        }
        new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) activity).get(CourseViewModel.class)
                .callPaymentApi(owner, itemId, 1, "", price, activity, isStudyMaterialSelected, isBookSelected, isExtended);
    }
}
