package com.tornevo.core.model;

import java.io.Serializable;

public class CourseUpSellModel implements Serializable {
    public String id;
    public String discountPrice;
    public String image;
    public String price;
    public String title;

    public CourseUpSellModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getDiscountPrice() {
        return this.discountPrice;
    }

    public String getImage() {
        return this.image;
    }

    public String getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

}
