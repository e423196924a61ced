package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCourseStudyResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<MyCourseStudyModel> data;

    public MyCourseStudyResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<MyCourseStudyModel> getData() {
        return this.data;
    }

}
