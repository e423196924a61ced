package com.tornevo.core.model;

import java.io.Serializable;

public class PaymentDetailsModel implements Serializable {
    public String kicker;
    public String image;
    public String priceWithoutGst;

    public PaymentDetailsModel() {
    }

    public String getKicker() {
        return this.kicker;
    }

    public String getImage() {
        return this.image;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

}
