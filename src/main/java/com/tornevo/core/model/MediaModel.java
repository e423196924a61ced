package com.tornevo.core.model;

import java.io.Serializable;

public class MediaModel implements Serializable {
    public String name;
    public int size;

    public MediaModel() {
    }

    public String getName() {
        return this.name;
    }

    public int getSize() {
        return this.size;
    }

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

}
