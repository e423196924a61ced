package com.tornevo.core.model;

import java.io.Serializable;

public class AdapterFolderCourseChatModel implements Serializable {
    public String type;
    public String url;
    public String userComment;

    public AdapterFolderCourseChatModel() {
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

}
