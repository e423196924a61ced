package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubCategoryResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<SubCategoryDataModel> data;

    public SubCategoryResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<SubCategoryDataModel> getData() {
        return this.data;
    }

}
