package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtListDataModel implements Serializable {
    public String image;
    public String audio;
    public String doubt;
    public String datetime;
    public String examId;
    public String id;
    public String userId;
    public String userName;

    public DoubtListDataModel() {
    }

    public String getImage() {
        return this.image;
    }

    public String getAudio() {
        return this.audio;
    }

    public String getDoubt() {
        return this.doubt;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public String getExamId() {
        return this.examId;
    }

    public String getId() {
        return this.id;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

}
