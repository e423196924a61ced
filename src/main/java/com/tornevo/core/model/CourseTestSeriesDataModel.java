package com.tornevo.core.model;

import java.io.Serializable;

public class CourseTestSeriesDataModel implements Serializable {
    public String id;
    public String title;
    public String logo;

    public CourseTestSeriesDataModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLogo() {
        return this.logo;
    }

}
