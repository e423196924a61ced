package com.tornevo.core.model;

import java.io.Serializable;

public class ShortsDataModel implements Serializable {
    public String videoUrl;
    public String imageUrl;

    public ShortsDataModel() {
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

}
