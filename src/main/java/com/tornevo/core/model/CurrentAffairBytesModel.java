package com.tornevo.core.model;

import java.io.Serializable;

public class CurrentAffairBytesModel implements Serializable {
    public String imageUrl;
    public String link;

    public CurrentAffairBytesModel() {
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getLink() {
        return this.link;
    }

}
