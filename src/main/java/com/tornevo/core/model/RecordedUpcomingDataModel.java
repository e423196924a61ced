package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordedUpcomingDataModel implements Serializable {
    public ArrayList<AllRecordModel> recorded;
    public ArrayList<LiveVideoModel> upcoming;

    public RecordedUpcomingDataModel() {
    }

    public ArrayList<AllRecordModel> getRecorded() {
        return this.recorded;
    }

    public ArrayList<LiveVideoModel> getUpcoming() {
        return this.upcoming;
    }

}
