package com.tornevo.core.model;

import java.io.Serializable;

public class OrderModel implements Serializable {
    public String tracking_id;
    public String tracking_link;

    public OrderModel() {
    }

    public String getTracking_id() {
        return this.tracking_id;
    }

    public String getTracking_link() {
        return this.tracking_link;
    }

}
