package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CaResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<CaModel> data;

    public CaResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CaModel> getData() {
        return this.data;
    }

}
