package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeaturedStocksResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<FeaturedStocksModel> data;

    public FeaturedStocksResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<FeaturedStocksModel> getData() {
        return this.data;
    }

}
