package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StockTrackerResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<StockTrackerDataModel> data;

    public StockTrackerResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<StockTrackerDataModel> getData() {
        return this.data;
    }

}
