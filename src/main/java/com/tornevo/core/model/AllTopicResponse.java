package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AllTopicResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<AllTopicModel> data;

    public AllTopicResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<AllTopicModel> getData() {
        return this.data;
    }

}
