package com.tornevo.core.model;

import java.io.Serializable;

public class ComboModel implements Serializable {
    public String price;
    public String id;
    public String description;
    public String feature1;
    public String feature2;
    public String feature3;
    public String imageLink;
    public String title;

    public ComboModel() {
    }

    public String getPrice() {
        return this.price;
    }

    public String getId() {
        return this.id;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFeature1() {
        return this.feature1;
    }

    public String getFeature2() {
        return this.feature2;
    }

    public String getFeature3() {
        return this.feature3;
    }

    public String getImageLink() {
        return this.imageLink;
    }

    public String getTitle() {
        return this.title;
    }

}
