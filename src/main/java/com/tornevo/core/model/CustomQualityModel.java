package com.tornevo.core.model;

import java.io.Serializable;

public class CustomQualityModel implements Serializable {
    public String quality;
    public String url;

    public CustomQualityModel() {
    }

    public String getQuality() {
        return this.quality;
    }

    public String getUrl() {
        return this.url;
    }

    public CustomQualityModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

}
