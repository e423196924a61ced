package com.tornevo.core.model;

import java.io.Serializable;

public class Tile implements Serializable {
    public String textColor;
    public String title;
    public String type;
    public String examId;
    public String folderId;
    public String link;

    public Tile() {
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getExamId() {
        return this.examId;
    }

    public String getFolderId() {
        return this.folderId;
    }

    public String getLink() {
        return this.link;
    }

}
