package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CommoditiesResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CommoditiesModel> data;

    public CommoditiesResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CommoditiesModel> getData() {
        return this.data;
    }

}
