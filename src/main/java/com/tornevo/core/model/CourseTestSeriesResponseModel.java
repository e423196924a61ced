package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseTestSeriesResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CourseTestSeriesDataModel> data;

    public CourseTestSeriesResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CourseTestSeriesDataModel> getData() {
        return this.data;
    }

}
