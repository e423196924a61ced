package com.tornevo.core.model;

import java.io.Serializable;

public class DiscountRequestModel implements Serializable {
    public String coupon_code;
    public String user_id;
    public String item_type;
    public String item_id;
    public String itemId;
    public String itemType;

    public DiscountRequestModel() {
    }

    public DiscountRequestModel(String coupon_code, String user_id, String item_type, String item_id) {
        this.coupon_code = coupon_code;
        this.user_id = user_id;
        this.item_type = item_type;
        this.item_id = item_id;
    }

    public String getItemId() {
        return this.item_id != null ? this.item_id : this.itemId;
    }

    public String getItemType() {
        return this.item_type != null ? this.item_type : this.itemType;
    }

}
