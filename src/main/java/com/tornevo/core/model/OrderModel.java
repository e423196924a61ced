package com.tornevo.core.model;

import java.io.Serializable;

public class OrderModel implements Serializable {
    public String tracking_id;
    public String tracking_link;
    /** The server's order id and the amount to pay (a cart's order). */
    public String order_id;
    public String amount;

    public OrderModel() {
    }

    public String getTracking_id() {
        return this.tracking_id;
    }

    public String getTracking_link() {
        return this.tracking_link;
    }

}
