package com.tornevo.core.model;

import java.io.Serializable;

public class CustomOrderModel implements Serializable {
    public int orderId;
    public String itemId;
    public int itemType;
    public String transactionId;
    public String amount;
    public String price;
    public String itemName;
    public String couponCode;
    public DialogPaymentModel dialogPaymentModel;

    public CustomOrderModel() {
    }

    public int getOrderId() {
        return this.orderId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getPrice() {
        return this.price;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public DialogPaymentModel getDialogPaymentModel() {
        return this.dialogPaymentModel;
    }

    public CustomOrderModel(DialogPaymentModel dialogPaymentModel) {
        this.dialogPaymentModel = dialogPaymentModel;
        this.itemId = dialogPaymentModel.getItemId();
        this.itemType = dialogPaymentModel.getItemType() == null ? 0 : dialogPaymentModel.getItemType().getKey();
        this.price = dialogPaymentModel.getPrice();
        this.amount = dialogPaymentModel.getPrice();
        this.itemName = dialogPaymentModel.getTitle();
        this.couponCode = dialogPaymentModel.getCouponCode();
    }

    public CustomOrderModel(int orderId, String itemId, int itemType, String transactionId, String amount, String price, String itemName, String couponCode) {
        this.orderId = orderId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.transactionId = transactionId;
        this.amount = amount;
        this.price = price;
        this.itemName = itemName;
        this.couponCode = couponCode;
    }

}
