package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortsResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<ShortsDataModel> data;

    public ShortsResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<ShortsDataModel> getData() {
        return this.data;
    }

}
