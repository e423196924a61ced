package com.tornevo.core.model;

import java.io.Serializable;

public class MarketingNotification implements Serializable {
    public String price;
    public Long expiryOn;
    public String mrp;
    public PurchaseType type;
    public String id;
    public String image;
    public String title;
    public long notifyWhen;
    public int noOfNotifications;
    public boolean isNotified;

    public MarketingNotification() {
    }

    public String getPrice() {
        return this.price;
    }

    public Long getExpiryOn() {
        return this.expiryOn;
    }

    public String getMrp() {
        return this.mrp;
    }

    public PurchaseType getType() {
        return this.type;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public MarketingNotification(String title, String id, String image, String price, String mrp, Long expiryOn, PurchaseType type, long notifyWhen, int noOfNotifications, boolean isNotified) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.expiryOn = expiryOn;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.noOfNotifications = noOfNotifications;
        this.isNotified = isNotified;
    }

}
