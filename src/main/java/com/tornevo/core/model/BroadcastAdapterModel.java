package com.tornevo.core.model;

import java.io.Serializable;

/** A broadcast as the broadcast list shows it: its picture's url is image. */
public class BroadcastAdapterModel implements Serializable, com.stfalcon.chatkit.commons.models.MessageContentType.Image {
    public String type;
    public String url;
    public String userComment;

    public String id;
    public String userName;
    public String userFlag;
    public Long createdAt;
    public ChatUser user;
    public String image;

    public BroadcastAdapterModel() {
    }

    public BroadcastAdapterModel(String id, String userName, String userComment, String userFlag, Long createdAt, ChatUser user, String image, String type, String url) {
        this.id = id;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.createdAt = createdAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getId() { return this.id; }

    public String getUserName() { return this.userName; }

    public String getUserFlag() { return this.userFlag; }

    public Long getCreatedAt() { return this.createdAt; }

    public ChatUser getUser() { return this.user; }

    public String getImage() { return this.image; }

    public String getImageUrl() { return this.image; }

    public String getText() { return this.userComment; }

    @Override
    public String toString() { return this.userComment; }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserComment() {
        return this.userComment;
    }

}
