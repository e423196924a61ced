package com.tornevo.core.model;

import java.io.Serializable;

public class JobNotification implements Serializable {
    public String link;
    public String title;
    public String image;

    public JobNotification() {
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImage() {
        return this.image;
    }

}
