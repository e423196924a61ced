package com.tornevo.core.model;

import java.io.Serializable;

public class RankPredictor implements Serializable {
    public String marks;
    public int rank;

    public RankPredictor() {
    }

    public String getMarks() {
        return this.marks;
    }

    public int getRank() {
        return this.rank;
    }

}
