package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategorizedBookResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CategorizedBookDataModel> data;

    public CategorizedBookResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CategorizedBookDataModel> getData() {
        return this.data;
    }

}
