package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ComboResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<ComboModel> data;

    public ComboResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<ComboModel> getData() {
        return this.data;
    }

}
