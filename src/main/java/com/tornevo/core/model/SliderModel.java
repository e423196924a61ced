package com.tornevo.core.model;

import java.io.Serializable;

public class SliderModel implements Serializable {
    public String typeflag;
    public LiveVideoModel specialClass;
    public String url;
    public String itemid;
    public String image;
    public String tileType;
    public String title;

    public SliderModel() {
    }

    public String getTypeflag() {
        return this.typeflag;
    }

    public LiveVideoModel getSpecialClass() {
        return this.specialClass;
    }

    public String getUrl() {
        return this.url;
    }

    public String getItemid() {
        return this.itemid;
    }

    public String getImage() {
        return this.image;
    }

    public String getTileType() {
        return this.tileType;
    }

    public String getTitle() {
        return this.title;
    }

}
