package com.tornevo.core.model;

import java.io.Serializable;

public class SocialLinksModel implements Serializable {
    public String url;
    public String type;
    public String position;

    public SocialLinksModel() {
    }

    public String getUrl() {
        return this.url;
    }

    public String getType() {
        return this.type;
    }

    public String getPosition() {
        return this.position;
    }

}
