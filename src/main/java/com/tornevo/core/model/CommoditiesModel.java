package com.tornevo.core.model;

import java.io.Serializable;

public class CommoditiesModel implements Serializable {
    public String change;
    public String last_price;
    public String name;

    public CommoditiesModel() {
    }

    public String getChange() {
        return this.change;
    }

    public String getLast_price() {
        return this.last_price;
    }

    public String getName() {
        return this.name;
    }

}
