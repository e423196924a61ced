package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordedCommentModel implements Serializable {
    public ArrayList<RecordedCommentModel> replies;
    public Long postedAt;
    public String userComment;
    public String userName;
    public String userId;
    /** The time as written: ServerValue.TIMESTAMP (the database fills in its time) or a number. */
    public transient Object postedAtValue;

    public RecordedCommentModel() {
    }

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAtValue = postedAt;
        this.postedAt = postedAt instanceof Number ? Long.valueOf(((Number) postedAt).longValue()) : null;
        this.replies = replies == null ? new ArrayList<>() : new ArrayList<>(replies);
    }

    public String getUserId() {
        return this.userId;
    }

    public ArrayList<RecordedCommentModel> getReplies() {
        return this.replies;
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

    public void setPostedAt(Long postedAt) {
        this.postedAt = postedAt;
    }

}
