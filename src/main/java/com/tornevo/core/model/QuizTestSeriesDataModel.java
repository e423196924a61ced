package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTestSeriesDataModel implements Serializable {
    public String id;
    public String title;
    public String freetest;
    public String freetestpdf;
    public String isPaid;
    public String logo;
    public String totaltesttitle;
    public String offerPrice;
    public String paidtestpdf;
    public String price;
    public String priceKicker;
    public String priceWithoutGst;
    public String feature1;
    public String feature2;
    public String feature3;

    public QuizTestSeriesDataModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getFreetest() {
        return this.freetest;
    }

    public String getFreetestpdf() {
        return this.freetestpdf;
    }

    public String getIsPaid() {
        return this.isPaid;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getTotaltesttitle() {
        return this.totaltesttitle;
    }

    public String getOfferPrice() {
        return this.offerPrice;
    }

    public String getPaidtestpdf() {
        return this.paidtestpdf;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

}
