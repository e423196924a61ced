package com.tornevo.core.model;

import android.util.ArrayMap;
import java.io.Serializable;

public class DialogPaymentModel implements Serializable {
    public PurchaseType itemType;
    public String itemId;
    public String mrp;
    public String priceKicker;
    public String priceWithoutGst;
    public String price;
    public String image;
    public String title;
    public String extendedValidityPrice;
    public String pricingPlanId;
    public int bookSelected;
    public int studyMaterialSelected;
    public String testSeriesId;
    public ArrayMap<String, String> upSellItems;
    public String couponCode;
    public String upsellPrice;
    public boolean extended;
    public String extendedValidity;

    public DialogPaymentModel() {
    }

    public PurchaseType getItemType() {
        return this.itemType;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public String getPrice() {
        return this.price;
    }

    public String getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public String getExtendedValidityPrice() {
        return this.extendedValidityPrice;
    }

    public String getPricingPlanId() {
        return this.pricingPlanId;
    }

    public int isBookSelected() {
        return this.bookSelected;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price, String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected, int bookSelected, String testSeriesId, ArrayMap<String, String> upSellItems, String couponCode, String upsellPrice, boolean extended, String extendedValidity, String extendedValidityPrice, String pricingPlanId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        this.upSellItems = upSellItems;
        this.couponCode = couponCode;
        this.upsellPrice = upsellPrice;
        this.extended = extended;
        this.extendedValidity = extendedValidity;
        this.extendedValidityPrice = extendedValidityPrice;
        this.pricingPlanId = pricingPlanId;
    }

    public int isStudyMaterialSelected() {
        return this.studyMaterialSelected;
    }

    public String getTestSeriesId() {
        return this.testSeriesId;
    }

    public ArrayMap<String, String> getUpSellItems() {
        return this.upSellItems;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public boolean isExtended() {
        return this.extended;
    }

    public String getExtendedValidity() {
        return this.extendedValidity;
    }

}
