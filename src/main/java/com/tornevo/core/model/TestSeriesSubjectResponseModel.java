package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSeriesSubjectResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<TestSeriesSubjectDataModel> data;

    public TestSeriesSubjectResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TestSeriesSubjectDataModel> getData() {
        return this.data;
    }

}
