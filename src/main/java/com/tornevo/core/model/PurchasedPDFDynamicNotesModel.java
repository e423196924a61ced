package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedPDFDynamicNotesModel implements Serializable {
    public String pdfLink;
    public String saveFlag;
    public String title;

    public PurchasedPDFDynamicNotesModel() {
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getTitle() {
        return this.title;
    }

}
