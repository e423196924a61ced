package com.tornevo.core.model;

import java.io.Serializable;

public class PurchaseNotificationModel implements Serializable {
    public String id;
    public String image;
    public String mrp;
    public String price;
    public String priceWithoutGst;
    public String title;
    public PurchaseType type;
    public String testSeriesId;

    public PurchaseNotificationModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public String getTitle() {
        return this.title;
    }

    public PurchaseType getType() {
        return this.type;
    }

    public String getTestSeriesId() {
        return this.testSeriesId;
    }

    public PurchaseNotificationModel(String title, String id, String image, String price, String priceWithoutGst, String mrp, String testSeriesId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    public PurchaseNotificationModel(DialogPaymentModel model) {
        this(model.getTitle(), model.getItemId(), model.getImage(), model.getPrice(), model.getPriceWithoutGst(), model.getMrp(), model.getTestSeriesId(), model.getItemType());
    }

}
