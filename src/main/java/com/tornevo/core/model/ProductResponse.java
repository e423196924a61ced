package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<ProductDataItem> data;

    public ProductResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<ProductDataItem> getData() {
        return this.data;
    }

}
