package com.tornevo.core.model;

import java.io.Serializable;

public class GridModel implements Serializable {
    public Integer image;
    public String name;
    public int padding;
    public int backgroundColor;
    public int itemID;

    public GridModel() {
    }

    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public Integer getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public int getPadding() {
        return this.padding;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getItemID() {
        return this.itemID;
    }

}
