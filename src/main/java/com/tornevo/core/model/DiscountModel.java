package com.tornevo.core.model;

import java.io.Serializable;

public class DiscountModel implements Serializable {
    public String maxDiscount;
    public String couponMessage;
    public String flatPrice;
    public String percentOff;
    public String couponCode;

    public DiscountModel() {
    }

    public String getMaxDiscount() {
        return this.maxDiscount;
    }

    public String getCouponMessage() {
        return this.couponMessage;
    }

    public String getFlatPrice() {
        return this.flatPrice;
    }

    public String getPercentOff() {
        return this.percentOff;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public DiscountModel(DiscountModel other) {
        if (other != null) {
            this.maxDiscount = other.maxDiscount;
            this.couponMessage = other.couponMessage;
            this.flatPrice = other.flatPrice;
            this.percentOff = other.percentOff;
            this.couponCode = other.couponCode;
        }
    }

}
