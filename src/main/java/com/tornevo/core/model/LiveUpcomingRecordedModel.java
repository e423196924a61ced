package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveUpcomingRecordedModel implements Serializable {
    public ArrayList<LiveVideoModel> live;
    public ArrayList<LiveVideoModel> recorded;
    public ArrayList<LiveVideoModel> upcoming;

    public LiveUpcomingRecordedModel() {
    }

    public ArrayList<LiveVideoModel> getLive() {
        return this.live;
    }

    public ArrayList<LiveVideoModel> getRecorded() {
        return this.recorded;
    }

    public ArrayList<LiveVideoModel> getUpcoming() {
        return this.upcoming;
    }

}
