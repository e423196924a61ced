package com.tornevo.core.model;

import java.io.Serializable;

public class ExamSpecialModel implements Serializable {
    public String title;
    public String link;
    public String dateAndTime;
    public String id;
    public String views;

    public ExamSpecialModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getLink() {
        return this.link;
    }

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    public String getId() {
        return this.id;
    }

    public String getViews() {
        return this.views;
    }

}
