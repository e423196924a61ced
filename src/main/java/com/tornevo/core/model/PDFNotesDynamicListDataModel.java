package com.tornevo.core.model;

import java.io.Serializable;

public class PDFNotesDynamicListDataModel implements Serializable {
    public String price;
    public String title;
    public String installmentAmount;
    public String mrp;
    public String freeStatus;
    public String demoPdf;
    public String id;
    public String image;
    public String pdfLink;
    public String purchasedStatus;
    public String saveFlag;
    public String validity;

    public PDFNotesDynamicListDataModel() {
    }

    public String getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public String getInstallmentAmount() {
        return this.installmentAmount;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getFreeStatus() {
        return this.freeStatus;
    }

    public String getDemoPdf() {
        return this.demoPdf;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getPurchasedStatus() {
        return this.purchasedStatus;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getValidity() {
        return this.validity;
    }

}
