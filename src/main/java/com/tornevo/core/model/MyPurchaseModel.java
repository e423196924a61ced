package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPurchaseModel implements Serializable {
    public String certificateUrl;
    public String invoiceURL;
    public String itemtypeid;
    public ArrayList<PurchasedCourseModel> course;
    public String downloadLink;
    public ArrayList<TestSeriesModel> testseries;
    public ArrayList<PurchasedPDFDynamicNotesModel> notes;
    public ArrayList<OrderModel> orders;
    public ArrayList<StudyModel> studymaterial;
    public ArrayList<ProductDataItem> products;
    public String enddatetime;
    public String itemid;
    public String dateTime;

    public MyPurchaseModel() {
    }

    public String getCertificateUrl() {
        return this.certificateUrl;
    }

    public String getInvoiceURL() {
        return this.invoiceURL;
    }

    public String getItemtypeid() {
        return this.itemtypeid;
    }

    public ArrayList<PurchasedCourseModel> getCourse() {
        return this.course;
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public ArrayList<TestSeriesModel> getTestseries() {
        return this.testseries;
    }

    public ArrayList<PurchasedPDFDynamicNotesModel> getNotes() {
        return this.notes;
    }

    public ArrayList<OrderModel> getOrders() {
        return this.orders;
    }

    public ArrayList<StudyModel> getStudymaterial() {
        return this.studymaterial;
    }

    public ArrayList<ProductDataItem> getProducts() {
        return this.products;
    }

    public String getEnddatetime() {
        return this.enddatetime;
    }

    public String getItemid() {
        return this.itemid;
    }

    public String getDateTime() {
        return this.dateTime;
    }

}
