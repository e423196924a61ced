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

    public AdminUserChatModel() {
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
