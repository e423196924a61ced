package com.tornevo.core.model;

import java.io.Serializable;

public class TopScorerItem implements Serializable {
    public String photo;
    public String marks;
    public String name;
    public String rank;

    public TopScorerItem() {
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getMarks() {
        return this.marks;
    }

    public String getName() {
        return this.name;
    }

    public String getRank() {
        return this.rank;
    }

}
