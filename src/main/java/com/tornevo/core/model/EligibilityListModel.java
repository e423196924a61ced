package com.tornevo.core.model;

import java.io.Serializable;

public class EligibilityListModel implements Serializable {
    public String title;
    public String id;
    public String type;
    public String url;

    public EligibilityListModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

}
