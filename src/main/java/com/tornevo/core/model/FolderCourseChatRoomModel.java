package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourseChatRoomModel implements Serializable {
    public String created_at;
    public String room_id;
    public String room_image;
    public String room_name;

    public FolderCourseChatRoomModel() {
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public String getRoom_image() {
        return this.room_image;
    }

    public String getRoom_name() {
        return this.room_name;
    }

}
