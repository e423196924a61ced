package com.tornevo.core.model;

import java.io.Serializable;

public class GridModel implements Serializable {
    public String image;
    public String name;
    public int padding;
    public int backgroundColor;
    public int itemID;

    public GridModel() {
    }

    public GridModel(String p0, int p1, int p2, int p3, int p4) {
    }

    public String getImage() {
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
