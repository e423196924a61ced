package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TilesResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<TilesModel> data;

    public TilesResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TilesModel> getData() {
        return this.data;
    }

}
