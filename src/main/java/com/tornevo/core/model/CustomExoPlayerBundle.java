package com.tornevo.core.model;

import java.io.Serializable;

public class CustomExoPlayerBundle implements Serializable {
    public String url;
    public String title;

    public CustomExoPlayerBundle() {
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

}
