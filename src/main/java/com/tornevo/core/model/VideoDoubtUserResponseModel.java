package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDoubtUserResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<VideoDoubtUserDataModel> data;

    public VideoDoubtUserResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<VideoDoubtUserDataModel> getData() {
        return this.data;
    }

}
