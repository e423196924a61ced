package com.tornevo.core.model;

import java.io.Serializable;

public class HlsQualityModel implements Serializable {
    public String res;
    public String url;

    public HlsQualityModel() {
    }

    public String getRes() {
        return this.res;
    }

    public String getUrl() {
        return this.url;
    }

}
