package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UpcomingLiveModel implements Serializable {
    public ArrayList<LiveVideoModel> live;
    public ArrayList<LiveVideoModel> upcoming;

    public UpcomingLiveModel() {
    }

    public ArrayList<LiveVideoModel> getLive() {
        return this.live;
    }

    public ArrayList<LiveVideoModel> getUpcoming() {
        return this.upcoming;
    }

}
