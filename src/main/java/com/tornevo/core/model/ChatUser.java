package com.tornevo.core.model;

import java.io.Serializable;

public class ChatUser implements Serializable, com.stfalcon.chatkit.commons.models.IUser {
    public String id;
    public String name;
    public String avatar;

    public ChatUser() {
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

}
