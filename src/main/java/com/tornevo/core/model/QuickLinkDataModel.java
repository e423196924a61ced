package com.tornevo.core.model;

import java.io.Serializable;

public class QuickLinkDataModel implements Serializable {
    public String image;
    public String title;
    public String link;

    public QuickLinkDataModel() {
    }

    public String getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLink() {
        return this.link;
    }

}
