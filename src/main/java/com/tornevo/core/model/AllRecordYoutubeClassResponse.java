package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AllRecordYoutubeClassResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<AllRecordYoutubeClassModel> data;

    public AllRecordYoutubeClassResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<AllRecordYoutubeClassModel> getData() {
        return this.data;
    }

}
