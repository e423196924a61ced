package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NoteCategoryResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<NoteCategoryModel> data;

    public NoteCategoryResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<NoteCategoryModel> getData() {
        return this.data;
    }

}
