package com.tornevo.core.model;

import java.io.Serializable;

public class IndexesModel implements Serializable {
    public String id;
    public String title;
    public int image;

    public IndexesModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public int getImage() {
        return this.image;
    }

    public IndexesModel(String id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

}
