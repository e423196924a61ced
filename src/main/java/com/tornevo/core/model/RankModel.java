package com.tornevo.core.model;

import java.io.Serializable;

public class RankModel implements Serializable {
    public String rank;
    public String total;
    public String percentile;

    public RankModel() {
    }

    public String getRank() {
        return this.rank;
    }

    public String getTotal() {
        return this.total;
    }

    public String getPercentile() {
        return this.percentile;
    }

}
