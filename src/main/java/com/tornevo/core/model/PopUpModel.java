package com.tornevo.core.model;

import java.io.Serializable;

public class PopUpModel implements Serializable {
    public String typeFlag;
    public String itemId;
    public String url;
    public String title;
    public String imageLink;
    public String id;
    public String tileType;

    public PopUpModel() {
    }

    public String getTypeFlag() {
        return this.typeFlag;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImageLink() {
        return this.imageLink;
    }

    public String getId() {
        return this.id;
    }

    public String getTileType() {
        return this.tileType;
    }

}
