package com.tornevo.core.model;

import java.io.Serializable;

public class ProductDataItem implements Serializable {
    public String price;
    public String title;
    public String mrp;
    public String image;
    public String id;
    public String priceKicker;
    public String demoPdf;
    public String priceWithoutShipping;
    public String colors;
    public String description;
    public String installmentAmount;
    public String shippingPrice;
    public String sizes;
    public String status;

    public ProductDataItem() {
    }

    public String getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getImage() {
        return this.image;
    }

    public String getId() {
        return this.id;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getDemoPdf() {
        return this.demoPdf;
    }

    public String getPriceWithoutShipping() {
        return this.priceWithoutShipping;
    }

    public String getColors() {
        return this.colors;
    }

    public String getDescription() {
        return this.description;
    }

    public String getInstallmentAmount() {
        return this.installmentAmount;
    }

    public String getShippingPrice() {
        return this.shippingPrice;
    }

    public String getSizes() {
        return this.sizes;
    }

    public String getStatus() {
        return this.status;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

}
