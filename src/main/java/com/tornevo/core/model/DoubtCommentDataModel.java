package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtCommentDataModel implements Serializable {
    public String comment;
    public String image;
    public String audio;
    public String id;
    public String datetime;
    public String userId;
    public String userName;

    public DoubtCommentDataModel() {
    }

    public String getComment() {
        return this.comment;
    }

    public String getImage() {
        return this.image;
    }

    public String getAudio() {
        return this.audio;
    }

    public String getId() {
        return this.id;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

}
