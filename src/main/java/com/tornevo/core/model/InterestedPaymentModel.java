package com.tornevo.core.model;

import android.util.ArrayMap;
import java.io.Serializable;

public class InterestedPaymentModel implements Serializable {
    public DialogPaymentModel dialogPaymentModel;
    public StoreOrderModel storeOrderModel;
    public String userId;
    public String itemId;
    public String itemName;
    public int itemType;
    public String submittedPhoneNo;
    public String amount;
    public String referCredits;
    public String rzpKey;
    public String baseUrl;
    public String couponCode;
    public ArrayMap<String, String> upsellItems;
    public String upsellPrice;
    public String installmentNo;
    public String pricingPlanId;
    public String bharatStudyTeacherId;
    public String address;
    public String city;
    public String pincode;
    public String state;
    public String landmark;
    public String quantity;
    public String phoneNumber2;
    public String postOffice;
    public String extendedValidity;
    public String extendedValidityPrice;
    public String careOf;
    public String phone;
    public String email;
    public int studyMaterialSelected;
    public int bookSelected;
    public boolean addressPresent;
    public boolean extended;

    public InterestedPaymentModel() {
    }

    public DialogPaymentModel getDialogPaymentModel() {
        return this.dialogPaymentModel;
    }

    public StoreOrderModel getStoreOrderModel() {
        return this.storeOrderModel;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getSubmittedPhoneNo() {
        return this.submittedPhoneNo;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getReferCredits() {
        return this.referCredits;
    }

    public String getRzpKey() {
        return this.rzpKey;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public ArrayMap<String, String> getUpsellItems() {
        return this.upsellItems;
    }

    public String getUpsellPrice() {
        return this.upsellPrice;
    }

    public String getInstallmentNo() {
        return this.installmentNo;
    }

    public String getPricingPlanId() {
        return this.pricingPlanId;
    }

    public String getBharatStudyTeacherId() {
        return this.bharatStudyTeacherId;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getState() {
        return this.state;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getPhoneNumber2() {
        return this.phoneNumber2;
    }

    public String getPostOffice() {
        return this.postOffice;
    }

    public String getExtendedValidity() {
        return this.extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return this.extendedValidityPrice;
    }

    public String getCareOf() {
        return this.careOf;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public void setSubmittedPhoneNo(String submittedPhoneNo) {
        this.submittedPhoneNo = submittedPhoneNo;
    }

    public InterestedPaymentModel(DialogPaymentModel dialogPaymentModel) {
        this.dialogPaymentModel = dialogPaymentModel;
        this.itemId = dialogPaymentModel.getItemId();
        this.itemName = dialogPaymentModel.getTitle();
        this.itemType = dialogPaymentModel.getItemType() == null ? 0 : dialogPaymentModel.getItemType().getKey();
        this.amount = dialogPaymentModel.getPrice();
        this.couponCode = dialogPaymentModel.getCouponCode();
        this.studyMaterialSelected = dialogPaymentModel.isStudyMaterialSelected();
        this.bookSelected = dialogPaymentModel.isBookSelected();
        this.upsellItems = dialogPaymentModel.getUpSellItems();
        this.pricingPlanId = dialogPaymentModel.getPricingPlanId();
        this.extended = dialogPaymentModel.isExtended();
        this.extendedValidity = dialogPaymentModel.getExtendedValidity();
        this.extendedValidityPrice = dialogPaymentModel.getExtendedValidityPrice();
    }

    public InterestedPaymentModel(DialogPaymentModel dialogPaymentModel, StoreOrderModel storeOrderModel) {
        this(dialogPaymentModel);
        this.storeOrderModel = storeOrderModel;
        this.addressPresent = storeOrderModel != null;
        if (storeOrderModel != null) {
            this.address = storeOrderModel.address;
            this.city = storeOrderModel.city;
            this.pincode = storeOrderModel.pinCode;
            this.state = storeOrderModel.state;
            this.landmark = storeOrderModel.landmark;
            this.quantity = storeOrderModel.quantity;
            this.phoneNumber2 = storeOrderModel.phone2;
            this.postOffice = storeOrderModel.post;
            this.careOf = storeOrderModel.careOf;
            this.phone = storeOrderModel.phone;
            this.email = storeOrderModel.email;
        }
    }

    public int isStudyMaterialSelected() {
        return this.studyMaterialSelected;
    }

    public int isBookSelected() {
        return this.bookSelected;
    }

    public boolean isAddressPresent() {
        return this.addressPresent;
    }

    public boolean isExtended() {
        return this.extended;
    }

}
