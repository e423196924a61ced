package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class TimeTableResponse implements Serializable {
    public int status;
    public String message;
    public java.util.List<LiveVideoModel> data;

    public TimeTableResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public java.util.List<LiveVideoModel> getData() {
        return this.data;
    }

}
