package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<FeedDataModel> data;

    public FeedResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<FeedDataModel> getData() {
        return this.data;
    }

}
