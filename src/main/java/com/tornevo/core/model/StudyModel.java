package com.tornevo.core.model;

import java.io.Serializable;

public class StudyModel implements Serializable {
    public String title;
    public String price;
    public String freeStatus;
    public String mrp;
    public String id;
    public String pdfLink;
    public String saveFlag;
    public String demoPdf;
    public String image;
    public String purchasedStatus;
    public String installmentAmount;

    public StudyModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getPrice() {
        return this.price;
    }

    public String getFreeStatus() {
        return this.freeStatus;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getId() {
        return this.id;
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getDemoPdf() {
        return this.demoPdf;
    }

    public String getImage() {
        return this.image;
    }

    public String getPurchasedStatus() {
        return this.purchasedStatus;
    }

    public String getInstallmentAmount() {
        return this.installmentAmount;
    }

}
