package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class SliderCourseResponse implements Serializable {
    public int status;
    public String message;
    public java.util.List<CourseModel> data;

    public SliderCourseResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public java.util.List<CourseModel> getData() {
        return this.data;
    }

}
