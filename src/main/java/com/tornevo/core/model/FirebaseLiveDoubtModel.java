package com.tornevo.core.model;

import java.io.Serializable;

public class FirebaseLiveDoubtModel implements Serializable {
    public String title;
    public String description;
    public String tag;
    public String user_id;
    public String name;
    public String image;
    public long status;

    public FirebaseLiveDoubtModel() {
    }

    public FirebaseLiveDoubtModel(String title, String description, String tag, String user_id, String name, String image, long status) {
        this.title = title;
        this.description = description;
        this.tag = tag;
        this.user_id = user_id;
        this.name = name;
        this.image = image;
        this.status = status;
    }

}
