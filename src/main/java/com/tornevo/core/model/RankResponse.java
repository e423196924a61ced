package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RankResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<RankModel> data;

    public RankResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<RankModel> getData() {
        return this.data;
    }

}
