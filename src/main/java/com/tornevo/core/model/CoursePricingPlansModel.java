package com.tornevo.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {
    public String mrp;
    public String price;
    public String id;
    public String price_without_gst;
    public String validity_type;
    public String validity;

    public CoursePricingPlansModel() {
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getPrice() {
        return this.price;
    }

    public String getId() {
        return this.id;
    }

    public String getPrice_without_gst() {
        return this.price_without_gst;
    }

    public String getValidity_type() {
        return this.validity_type;
    }

    public String getValidity() {
        return this.validity;
    }

}
