package com.tornevo.core.model;

import java.io.Serializable;

public class FeaturedDiscountDataModel implements Serializable {
    public String percentOff;
    public String couponCode;
    public String expiryDate;
    public String flatPrice;

    public FeaturedDiscountDataModel() {
    }

    public String getPercentOff() {
        return this.percentOff;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getFlatPrice() {
        return this.flatPrice;
    }

}
