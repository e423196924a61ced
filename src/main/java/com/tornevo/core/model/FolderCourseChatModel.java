package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;

/** A message of a course's chat room: who wrote it, its text (or attachment type and url) and when it was posted. */
public class FolderCourseChatModel implements Serializable, IMessage {
    public String id;
    public String userId;
    public String userName;
    public String userComment;
    public String type;
    public String url;
    public Object postedAt;

    public FolderCourseChatModel() {
    }

    public String getId() {
        return this.id;
    }

    @Override
    public String getText() {
        return this.userName + ": " + this.userComment;
    }

    @Override
    public IUser getUser() {
        return new IUser() {
            @Override
            public String getId() {
                return FolderCourseChatModel.this.userId;
            }

            @Override
            public String getName() {
                return FolderCourseChatModel.this.userName;
            }

            @Override
            public String getAvatar() {
                return "";
            }
        };
    }
}
