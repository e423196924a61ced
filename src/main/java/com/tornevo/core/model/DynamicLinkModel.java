package com.tornevo.core.model;

import java.io.Serializable;

public class DynamicLinkModel implements Serializable {
    public String id;
    public String title;
    public AppLinkType type;
    public String image;

    public DynamicLinkModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public AppLinkType getType() {
        return this.type;
    }

    public String getImage() {
        return this.image;
    }

    public DynamicLinkModel(String id, String title, AppLinkType type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

}
