package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FolderCourseContentsResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<FolderCourseContentsModel> data;

    public FolderCourseContentsResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<FolderCourseContentsModel> getData() {
        return this.data;
    }

}
