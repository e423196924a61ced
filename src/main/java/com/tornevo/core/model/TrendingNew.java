package com.tornevo.core.model;

import java.io.Serializable;

public class TrendingNew implements Serializable {
    public String title;
    public String link;
    public String pubDate;

    public TrendingNew() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getLink() {
        return this.link;
    }

    public String getPubDate() {
        return this.pubDate;
    }

}
