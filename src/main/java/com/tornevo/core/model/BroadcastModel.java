package com.tornevo.core.model;

import java.io.Serializable;

public class BroadcastModel implements Serializable {

    public String userId;
    public String userName;
    public String userComment;
    public String image;
    public String userFlag;
    public String date;
    public Object postedAt;
    public String type;
    public String url;

    public BroadcastModel() {
    }

    public BroadcastModel(String userId, String userName, String userComment, String image, String userFlag, String date, Object postedAt, String type) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.image = image;
        this.userFlag = userFlag;
        this.date = date;
        this.postedAt = postedAt;
        this.type = type;
    }

    public String getUserId() { return this.userId; }

    public String getUserName() { return this.userName; }

    public String getUserComment() { return this.userComment; }

    public String getImage() { return this.image; }

    public String getUserFlag() { return this.userFlag; }

    public String getDate() { return this.date; }

    public Object getPostedAt() { return this.postedAt; }

    public String getType() { return this.type; }

    public String getUrl() { return this.url; }

}
