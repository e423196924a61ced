package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OfflineCenterCourseResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<OfflineCenterCourseModel> data;

    public OfflineCenterCourseResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<OfflineCenterCourseModel> getData() {
        return this.data;
    }

}
