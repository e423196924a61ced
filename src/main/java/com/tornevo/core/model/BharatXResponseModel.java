package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BharatXResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<BharatXDataModel> data;

    public BharatXResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<BharatXDataModel> getData() {
        return this.data;
    }

}
