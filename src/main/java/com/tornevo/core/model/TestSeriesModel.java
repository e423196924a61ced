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

    /** The same series as seen from the quiz list. */
    public TestSeriesModel(QuizTestSeriesDataModel quiz) {
        this.id = quiz.id;
        this.title = quiz.title;
        this.freeTest = quiz.freetest;
        this.freeTestpdf = quiz.freetestpdf;
        this.isPaid = quiz.isPaid;
        this.paid = "1".equals(quiz.isPaid);
        this.logo = quiz.logo;
        this.totalTestTitle = quiz.totaltesttitle;
        this.offerPrice = quiz.offerPrice;
        this.paidTestpdf = quiz.paidtestpdf;
        this.price = quiz.price;
        this.priceKicker = quiz.priceKicker;
        this.priceWithoutGst = quiz.priceWithoutGst;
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

    public String isPaid() {
        return this.isPaid;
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

    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
        this.paid = "1".equals(isPaid);
    }

}
