package com.tornevo.core.model;

import java.io.Serializable;

public class NavDrawerModel implements Serializable {
    public String type;
    public String url;
    public long position;
    public String title;

    public NavDrawerModel() {
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public long getPosition() {
        return this.position;
    }

    public String getTitle() {
        return this.title;
    }

}
