package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FolderCourseResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CourseModel> data;

    public FolderCourseResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CourseModel> getData() {
        return this.data;
    }

}
