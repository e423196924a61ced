package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeClassExamListModel implements Serializable {
    public String exam_name;
    public String exam_logo;
    public String totalvideos;
    public String exam_category;
    public String id;

    public YoutubeClassExamListModel() {
    }

    public String getExam_name() {
        return this.exam_name;
    }

    public String getExam_logo() {
        return this.exam_logo;
    }

    public String getTotalvideos() {
        return this.totalvideos;
    }

    public String getExam_category() {
        return this.exam_category;
    }

    public String getId() {
        return this.id;
    }

}
