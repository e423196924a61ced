package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GeneralResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<GeneralModel> data;

    public GeneralResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<GeneralModel> getData() {
        return this.data;
    }

}
