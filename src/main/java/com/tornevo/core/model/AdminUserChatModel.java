package com.tornevo.core.model;

import java.io.Serializable;

public class AdminUserChatModel implements Serializable {
    public String userFlag;
    public String userId;
    public String userName;
    public String image;
    public Long postedAt;
    public String readStatus;
    public String type;
    public String url;
    public String userComment;
    public String userEmail;
    public String userPhone;
    public String time;
    /** The time as written: ServerValue.TIMESTAMP (the database fills in its time) or a number. */
    public transient Object postedAtValue;

    public AdminUserChatModel() {
    }

    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag, String time, Object postedAt,
                              String userEmail, String userPhone, String readStatus, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.time = time;
        this.postedAtValue = postedAt;
        this.postedAt = postedAt instanceof Number ? Long.valueOf(((Number) postedAt).longValue()) : null;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getUserFlag() {
        return this.userFlag;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getImage() {
        return this.image;
    }

    public Long getPostedAt() {
        return this.postedAt;
    }

    public String getReadStatus() {
        return this.readStatus;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserComment() {
        return this.userComment;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

}
