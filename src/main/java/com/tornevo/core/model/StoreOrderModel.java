package com.tornevo.core.model;

import java.io.Serializable;

public class StoreOrderModel implements Serializable {
    public String productId;
    public String address;
    public String careOf;
    public String city;
    public String color;
    public String landmark;
    public String name;
    public String phone;
    public String phone2;
    public String pinCode;
    public String post;
    public String size;
    public String state;
    public String email;
    public String price;
    public String quantity;
    public String userId;

    public StoreOrderModel() {
    }

    public String getProductId() {
        return this.productId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
