package com.tornevo.core.model;

import java.io.Serializable;

public class LiveChatModel implements Serializable {
    public Long postedAt;
    public String userComment;
    public String userName;
    public String userId;
    /** The time as written: ServerValue.TIMESTAMP (the database fills in its time) or a number. */
    public transient Object postedAtValue;

    public LiveChatModel() {
    }

    public LiveChatModel(String userId, String userName, String userComment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAtValue = postedAt;
        this.postedAt = postedAt instanceof Number ? Long.valueOf(((Number) postedAt).longValue()) : null;
    }

    public Long getPostedAt() {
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

    public void setPostedAt(Long postedAt) {
        this.postedAt = postedAt;
    }

}
