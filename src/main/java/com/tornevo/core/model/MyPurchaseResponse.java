package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPurchaseResponse implements Serializable {
    public ArrayList<MyPurchaseModel> data;
    public int status;
    public String message;

    public MyPurchaseResponse() {
    }

    public ArrayList<MyPurchaseModel> getData() {
        return this.data;
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

}
