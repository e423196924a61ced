package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DoubtListResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<DoubtListDataModel> data;

    public DoubtListResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<DoubtListDataModel> getData() {
        return this.data;
    }

}
