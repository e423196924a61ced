package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class YoutubeClassExamListResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<YoutubeClassExamListModel> data;

    public YoutubeClassExamListResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<YoutubeClassExamListModel> getData() {
        return this.data;
    }

}
