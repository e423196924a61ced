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

    /** The order being paid, kept in the preferences too: the payment form screen reads it with its own view model. */
    public void setCurrentOrderModel(CustomOrderModel model) { currentOrderModel = model; writeObject("CURRENT_ORDER_MODEL", model); }

    public CustomOrderModel getCurrentOrderModel() { return currentOrderModel != null ? currentOrderModel : readObject("CURRENT_ORDER_MODEL", CustomOrderModel.class); }

    public void setCurrentStoreOrderModel(StoreOrderModel model) { currentStoreOrderModel = model; }

    public void setPaymentDetailsModel(PaymentDetailsModel model) { paymentDetailsModel = model; writeObject("PAYMENT_DETAILS_MODEL", model); }

    public PaymentDetailsModel getPaymentDetailsModel() { return paymentDetailsModel != null ? paymentDetailsModel : readObject("PAYMENT_DETAILS_MODEL", PaymentDetailsModel.class); }

    public DiscountModel getSelectedDiscountModel() { return selectedDiscountModel; }

    /** Whether the payment sheet offers coupon entry: always, the server judges each code. */
    public boolean isDiscountEnabled() { return true; }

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
                    view.applyDiscount(null);
                }
            }

            @Override
            public void onError(String message) {
                view.applyDiscount(null);
            }
        });
    }

    /**
     * Pays the order through the payment gateway: the delivery address the sheet was given (a store product's or a book's)
     * saved for the item first, then the server's order, then the gateway's checkout on the activity
     * (with the coupon applied, and the book / study material / extension choices and add-ons of the order).
     */
    public void initiatePayment(android.app.Activity activity, CustomOrderModel order) {
        BaseView view = activity instanceof BaseView ? (BaseView) activity : null;
        DialogPaymentModel choices = order.getDialogPaymentModel();
        String couponCode = selectedDiscountModel != null ? selectedDiscountModel.getCouponCode() : order.getCouponCode();
        int itemId;
        try {
            itemId = Integer.parseInt(str(order.getItemId()));
        } catch (NumberFormatException e) {
            itemId = 0;
        }
        int id = itemId;
        withAddress(view, order, () -> createOrderAndPay(view, activity, id, order.getItemType(), order.getItemName(), order.getPrice(), couponCode,
                choices != null ? choices.isStudyMaterialSelected() : 0, choices != null ? choices.isBookSelected() : 0,
                choices != null && choices.isExtended() ? 1 : 0, choices != null ? choices.getUpSellItems() : null));
    }

    /** Runs next once the delivery address the sheet was given (a store product's or a book's) is saved for the order's item; at once when there is none. */
    private void withAddress(BaseView view, CustomOrderModel order, Runnable next) {
        if (currentStoreOrderModel == null) {
            next.run();
            return;
        }
        call(getApi().savePaymentAddress(address(currentStoreOrderModel, order)), view, body -> next.run());
    }

    /** The delivery address of an order's item as post/savepaymentaddressdetails takes it: the address, the user and the item. */
    private com.google.gson.JsonObject address(Object storeOrderModel, CustomOrderModel order) {
        com.google.gson.JsonObject json = tree(storeOrderModel).deepCopy();
        json.addProperty("user_id", getUserId());
        json.addProperty("item_id", str(order.getItemId()));
        json.addProperty("item_type", String.valueOf(order.getItemType()));
        return json;
    }

    /** The QR code the server made for the last QR payment (its image or UPI link). */
    public com.google.gson.JsonElement qrCodeData;

    /**
     * Asks the server for a QR code to pay the order with, once the delivery address (as for initiatePayment) is saved; when made,
     * the view shows the QR screen (showEmpty).
     */
    public void createQRCode(CustomOrderView view, CustomOrderModel order) {
        // the price the payment sheet shows: a validity extension's when there is one
        DialogPaymentModel choices = order.getDialogPaymentModel();
        String price = choices != null && !app.util.AppUtils.isNullOrEmpty(choices.getExtendedValidityPrice()) ? choices.getExtendedValidityPrice() : order.getPrice();
        // the pricing plan chosen for the item, whose price the sheet shows (and the order charges) instead
        CoursePricingPlansModel plan = new com.google.gson.Gson().fromJson(getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        if (plan != null && getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").equals(plan.getId())) {
            price = plan.getPrice();
        }
        com.google.gson.JsonObject json = json("user_id", getUserId(), "item_id", str(order.getItemId()),
                "item_type", String.valueOf(order.getItemType()), "amount", str(price),
                "coupon_code", selectedDiscountModel != null ? str(selectedDiscountModel.getCouponCode()) : "",
                "refer_credits", app.util.AppUtils.getReferralCredits());
        view.showProgress();
        withAddress(view, order, () -> call(getApi().createQrCodePayment(json), view, new Result<CreateQRCodeResponseModel>() {
            @Override
            public void onData(CreateQRCodeResponseModel body) {
                if (body.getStatus() == 200 && body.getData() != null) {
                    qrCodeData = body.getData();
                    writeObject("QR_CODE_DATA", qrCodeData);
                    view.showEmpty();
                } else {
                    view.showToast(str(body.getMessage()));
                }
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        }));
    }

    /** The QR code made last, kept in the preferences too: the QR screen reads it with its own view model. */
    public com.google.gson.JsonElement getQrCodeData() {
        return qrCodeData != null ? qrCodeData : readObject("QR_CODE_DATA", com.google.gson.JsonElement.class);
    }

    /** Asks the server whether the QR code was paid (get/checkPaymentStatusForQRCode); the view gets the server's message. */
    public void checkQrPaymentStatus(BaseView view, String qrId, java.util.function.Consumer<QRCodePaymentStatusResponseModel> onStatus) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("user_id", getUserId());
        params.put("qr_id", qrId);
        view.showProgress();
        call(getApi().checkQrPaymentStatus(params), view, new Result<QRCodePaymentStatusResponseModel>() {
            @Override
            public void onData(QRCodePaymentStatusResponseModel body) {
                onStatus.accept(body);
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    /** Saves the delivery address of a book order (post/savepaymentaddressdetails), then shows the order to pay. */
    public void saveAddressDetails(android.app.Activity activity, CustomOrderView view, Object storeOrderModel, CustomOrderModel orderModel) {
        view.showProgress();
        call(getApi().savePaymentAddress(address(storeOrderModel, orderModel)), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                setCurrentOrderModel(orderModel);
                view.showOrder(orderModel);
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }
}
