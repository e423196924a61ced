package com.tornevo.core.model;

import java.io.Serializable;

public class StockTrackerDataModel implements Serializable {
    public String id;
    public String title;

    public StockTrackerDataModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

}
