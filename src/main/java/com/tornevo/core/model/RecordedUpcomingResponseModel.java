package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordedUpcomingResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<RecordedUpcomingDataModel> data;

    public RecordedUpcomingResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<RecordedUpcomingDataModel> getData() {
        return this.data;
    }

}
