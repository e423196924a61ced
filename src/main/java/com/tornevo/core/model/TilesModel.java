package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TilesModel implements Serializable {
    public ArrayList<Tile> tiles;
    public String tileSpan;
    public int active;
    public String theme;

    public TilesModel() {
    }

    public ArrayList<Tile> getTiles() {
        return this.tiles;
    }

    public String getTileSpan() {
        return this.tileSpan;
    }

    public int isActive() {
        return this.active;
    }

    public String getTheme() {
        return this.theme;
    }

}
