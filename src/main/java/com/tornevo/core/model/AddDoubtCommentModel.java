package com.tornevo.core.model;

import java.io.Serializable;

public class AddDoubtCommentModel implements Serializable {
    public String text;

    public String doubtId;
    public String comment;
    public String userId;
    public String userName;
    public String imageUrl;
    public String audio;

    public AddDoubtCommentModel() {
    }

    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String imageUrl, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.text = comment;
        this.userId = userId;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.audio = audio;
    }

    public String getDoubtId() { return this.doubtId; }

    public String getComment() { return this.comment; }

    public String getUserId() { return this.userId; }

    public String getUserName() { return this.userName; }

    public String getImageUrl() { return this.imageUrl; }

    public String getAudio() { return this.audio; }

}
