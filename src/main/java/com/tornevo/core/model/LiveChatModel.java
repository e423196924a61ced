package com.tornevo.core.model;

import java.io.Serializable;

public class LiveChatModel implements Serializable {
    public long postedAt;
    public String userComment;
    public String userName;
    public String userId;

    public LiveChatModel() {
    }

    public long getPostedAt() {
        return this.postedAt;
    }

    public String getUserComment() {
        return this.userComment;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setPostedAt(long postedAt) {
        this.postedAt = postedAt;
    }

}
