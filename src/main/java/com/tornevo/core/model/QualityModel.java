package com.tornevo.core.model;

import java.io.Serializable;

public class QualityModel implements Serializable {
    public String quality;
    public String path;

    public QualityModel() {
    }

    public String getQuality() {
        return this.quality;
    }

    public String getPath() {
        return this.path;
    }

}
