package com.tornevo.core.model;

import java.io.Serializable;

public class FreeCourseTabOrdering implements Serializable {
    public boolean recordedAsFirst;
    public boolean liveAndUpcoming;
    public boolean onlyLive;

    public FreeCourseTabOrdering() {
    }

    public boolean getRecordedAsFirst() {
        return this.recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return this.liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return this.onlyLive;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean liveAndUpcoming, boolean onlyLive) {
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
    }

}
