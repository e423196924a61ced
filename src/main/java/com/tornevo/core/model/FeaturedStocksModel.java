package com.tornevo.core.model;

import java.io.Serializable;

public class FeaturedStocksModel implements Serializable {
    public String name;

    public FeaturedStocksModel() {
    }

    public String getName() {
        return this.name;
    }

}
