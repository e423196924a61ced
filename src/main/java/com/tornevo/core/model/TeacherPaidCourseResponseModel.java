package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherPaidCourseResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<TeacherPaidCourseModel> data;

    public TeacherPaidCourseResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TeacherPaidCourseModel> getData() {
        return this.data;
    }

}
