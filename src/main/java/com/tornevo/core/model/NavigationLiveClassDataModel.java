package com.tornevo.core.model;

import java.io.Serializable;

public class NavigationLiveClassDataModel implements Serializable {
    public String videoId;
    public String title;
    public String dateAndTime;
    public String liveStatus;
    public String link;

    public NavigationLiveClassDataModel() {
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    public String getLink() {
        return this.link;
    }

}
