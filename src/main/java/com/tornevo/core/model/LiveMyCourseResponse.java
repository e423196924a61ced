package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveMyCourseResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<LiveVideoModel> data;

    public LiveMyCourseResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<LiveVideoModel> getData() {
        return this.data;
    }

}
