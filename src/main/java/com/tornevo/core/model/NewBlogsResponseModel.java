package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewBlogsResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<NewBlogsDataModel> data;

    public NewBlogsResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<NewBlogsDataModel> getData() {
        return this.data;
    }

}
