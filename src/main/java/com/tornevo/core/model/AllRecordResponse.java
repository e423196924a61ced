package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AllRecordResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<AllRecordModel> data;

    public AllRecordResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<AllRecordModel> getData() {
        return this.data;
    }

}
