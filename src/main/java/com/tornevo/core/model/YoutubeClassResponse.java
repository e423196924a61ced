package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class YoutubeClassResponse implements Serializable {
    public int status;
    public String message;
    public java.util.List<FreeClassModel> data;

    public YoutubeClassResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public java.util.List<FreeClassModel> getData() {
        return this.data;
    }

}
