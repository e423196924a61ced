package com.tornevo.core.model;

import java.io.Serializable;

public class NewBlogsDataModel implements Serializable {
    public String id;
    public String contentUrl;
    public String thumbnail;
    public String title;

    public NewBlogsDataModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

}
