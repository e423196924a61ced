package com.tornevo.core.model;

import java.io.Serializable;

public class HlsQualityModel implements Serializable {
    public int res;
    public String url;

    public HlsQualityModel() {
    }

    public int getRes() {
        return this.res;
    }

    public String getUrl() {
        return this.url;
    }

}
