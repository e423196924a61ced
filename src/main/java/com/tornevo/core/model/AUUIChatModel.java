package com.tornevo.core.model;

import java.io.Serializable;

/** A message of the admin chat as the chat list shows it: its picture's url is text. */
public class AUUIChatModel implements Serializable, com.stfalcon.chatkit.commons.models.MessageContentType.Image {
    public String type;
    public String url;
    public String userComment;
    public String userId;
    public String userName;
    public String isBlocked;
    public Long postedAt;
    public ChatUser chatUser;
    public String profileImage;
    public String role;
    public String userFlag;
    public String text;

    public AUUIChatModel() {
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

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getIsBlocked() {
        return this.isBlocked;
    }

    public Long getPostedAt() {
        return this.postedAt;
    }

    public ChatUser getChatUser() {
        return this.chatUser;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getRole() {
        return this.role;
    }

    public String getUserFlag() {
        return this.userFlag;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.userComment;
    }

    public AUUIChatModel(String userId, String userName, String userComment, String isBlocked, Long postedAt, ChatUser chatUser, String profileImage, String role, String userFlag, String text, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.isBlocked = isBlocked;
        this.postedAt = postedAt;
        this.chatUser = chatUser;
        this.profileImage = profileImage;
        this.role = role;
        this.userFlag = userFlag;
        this.text = text;
        this.type = type;
        this.url = url;
    }

    public ChatUser getUser() {
        return this.chatUser;
    }

    public String getImageUrl() {
        return this.text;
    }

}
