package com.tornevo.core.model;

import java.io.Serializable;

public class LiveStreamModel implements Serializable {
    public String quality;
    public String path;

    public LiveStreamModel() {
    }

    public String getQuality() {
        return this.quality;
    }

    public String getPath() {
        return this.path;
    }

}
