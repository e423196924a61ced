package com.tornevo.core.model;

import java.io.Serializable;

public class StudyPassDataModel implements Serializable {
    public String apiUrl;
    public String id;
    public String name;
    public String picture;

    public StudyPassDataModel() {
    }

    public String getApiUrl() {
        return this.apiUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPicture() {
        return this.picture;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public StudyPassDataModel(String id, String name, String picture) {
        this.id = id;
        this.name = name;
        this.picture = picture;
    }

}
