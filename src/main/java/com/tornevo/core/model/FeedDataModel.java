package com.tornevo.core.model;

import java.io.Serializable;

public class FeedDataModel implements Serializable {
    public String itemType;
    public String url;
    public String title;
    public String addedOn;
    public String id;
    public String imageUrl;
    public String itemId;
    public String videoUrl;

    public FeedDataModel() {
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAddedOn() {
        return this.addedOn;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

}
