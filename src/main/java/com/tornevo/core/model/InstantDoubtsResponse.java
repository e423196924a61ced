package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InstantDoubtsResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<InstantDoubtsData> data;

    public InstantDoubtsResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<InstantDoubtsData> getData() {
        return this.data;
    }

}
