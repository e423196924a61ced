package com.tornevo.core.model;

import java.io.Serializable;

public class AllRecordYoutubeClassModel implements Serializable {
    public String file_link;
    public String download_link;
    public String title;
    public String chatStatus;
    public String save_flag;
    public String thumbnail;
    public String id;

    public AllRecordYoutubeClassModel() {
    }

    public String getFile_link() {
        return this.file_link;
    }

    public String getDownload_link() {
        return this.download_link;
    }

    public String getTitle() {
        return this.title;
    }

    public String getChatStatus() {
        return this.chatStatus;
    }

    public String getSave_flag() {
        return this.save_flag;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getId() {
        return this.id;
    }

}
