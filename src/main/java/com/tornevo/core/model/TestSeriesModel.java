package com.tornevo.core.model;

import java.io.Serializable;

public class TestSeriesModel implements Serializable {
    public String id;
    public String title;
    public String offlineTest;
    public String logo;
    public String offerPrice;
    public String totalTestTitle;
    public String price;
    public String totaltestpdf;
    public String priceKicker;
    public String priceWithoutGst;
    public String freeTest;
    public String freeTestpdf;
    public boolean paid;
    public String paidTestpdf;
    public String isPaid;
    public String exam;
    public String feature1;
    public String feature2;
    public String feature3;
    public String description;
    public String showSectionSelector;

    public TestSeriesModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getOfflineTest() {
        return this.offlineTest;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getOfferPrice() {
        return this.offerPrice;
    }

    public String getTotalTestTitle() {
        return this.totalTestTitle;
    }

    public String getPrice() {
        return this.price;
    }

    public String getTotaltestpdf() {
        return this.totaltestpdf;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public String getFreeTest() {
        return this.freeTest;
    }

    public String getFreeTestpdf() {
        return this.freeTestpdf;
    }

    public boolean isPaid() {
        return this.paid;
    }

    public String getPaidTestpdf() {
        return this.paidTestpdf;
    }

    public String getIsPaid() {
        return this.isPaid;
    }

    public String getExam() {
        return this.exam;
    }

    public String getFeature1() {
        return this.feature1;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

}
