package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppCategoryResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<AppCategoryDataModel> data;

    public AppCategoryResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<AppCategoryDataModel> getData() {
        return this.data;
    }

}
