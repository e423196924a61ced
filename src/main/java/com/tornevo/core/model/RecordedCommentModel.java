package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordedCommentModel implements Serializable {
    public ArrayList<RecordedCommentModel> replies;
    public long postedAt;
    public String userComment;
    public String userName;

    public RecordedCommentModel() {
    }

    public ArrayList<RecordedCommentModel> getReplies() {
        return this.replies;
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

    public void setPostedAt(long postedAt) {
        this.postedAt = postedAt;
    }

}
