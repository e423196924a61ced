package com.tornevo.core.model;

import java.io.Serializable;

public class AskCourseLiveDoubtModel implements Serializable {
    public String image;
    public String title;
    public String description;
    public String tag;
    public String user_id;
    public String base_url;
    public String app_name;
    public String name;

    public AskCourseLiveDoubtModel() {
    }

    public AskCourseLiveDoubtModel(String image, String title, String description, String tag, String user_id, String base_url, String app_name, String name) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.tag = tag;
        this.user_id = user_id;
        this.base_url = base_url;
        this.app_name = app_name;
        this.name = name;
    }

}
