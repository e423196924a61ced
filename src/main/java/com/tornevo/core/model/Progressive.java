package com.tornevo.core.model;

import java.io.Serializable;

public class Progressive implements Serializable {
    public String url;

    public Progressive() {
    }

    public String getUrl() {
        return this.url;
    }

}
