package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class YoutubeClassStudyResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<YoutubeClassStudyModel> data;

    public YoutubeClassStudyResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<YoutubeClassStudyModel> getData() {
        return this.data;
    }

}
