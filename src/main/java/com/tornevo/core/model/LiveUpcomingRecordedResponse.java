package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveUpcomingRecordedResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<LiveUpcomingRecordedModel> data;

    public LiveUpcomingRecordedResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<LiveUpcomingRecordedModel> getData() {
        return this.data;
    }

}
