package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeatureStocksDataModel implements Serializable {
    public ArrayList<FeaturedStocksModel> featuredStocks;

    public FeatureStocksDataModel() {
    }

    public ArrayList<FeaturedStocksModel> getFeaturedStocks() {
        return this.featuredStocks;
    }

}
