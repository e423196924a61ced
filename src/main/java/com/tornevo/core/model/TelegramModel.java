package com.tornevo.core.model;

import java.io.Serializable;

public class TelegramModel implements Serializable {
    public String link;
    public String image;
    public String group_name;

    public TelegramModel() {
    }

    public String getLink() {
        return this.link;
    }

    public String getImage() {
        return this.image;
    }

    public String getGroup_name() {
        return this.group_name;
    }

}
