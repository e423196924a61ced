package com.tornevo.core.model;

import java.io.Serializable;

public class ZoomRecordModel implements Serializable {
    public String datetime;
    public String thumbnail;
    public String title;
    public String zoomlink;

    public ZoomRecordModel() {
    }

    public String getDatetime() {
        return this.datetime;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getZoomlink() {
        return this.zoomlink;
    }

}
