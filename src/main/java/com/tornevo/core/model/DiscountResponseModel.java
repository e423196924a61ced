package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DiscountResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<DiscountModel> data;

    public DiscountResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<DiscountModel> getData() {
        return this.data;
    }

}
