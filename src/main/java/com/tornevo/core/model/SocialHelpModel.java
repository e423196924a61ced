package com.tornevo.core.model;

import java.io.Serializable;

public class SocialHelpModel implements Serializable {
    public String icon;
    public String url;
    public SocialLinksType type;

    public SocialHelpModel() {
    }

    public String getIcon() {
        return this.icon;
    }

    public String getUrl() {
        return this.url;
    }

    public SocialLinksType getType() {
        return this.type;
    }

}
