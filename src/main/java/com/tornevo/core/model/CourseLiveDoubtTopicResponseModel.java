package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseLiveDoubtTopicResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CourseLiveDoubtTopic> data;

    public CourseLiveDoubtTopicResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CourseLiveDoubtTopic> getData() {
        return this.data;
    }

}
