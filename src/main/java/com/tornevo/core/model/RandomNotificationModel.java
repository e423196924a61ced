package com.tornevo.core.model;

import java.io.Serializable;

public class RandomNotificationModel implements Serializable {
    public String title;
    public String id;
    public String image;
    public PurchaseType type;
    public long notifyWhen;

    public RandomNotificationModel() {
    }

    public RandomNotificationModel(String title, String id, String image, PurchaseType type, long notifyWhen) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
    }

}
