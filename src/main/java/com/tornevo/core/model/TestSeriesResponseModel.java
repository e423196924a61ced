package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSeriesResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<TestSeriesModel> data;

    public TestSeriesResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TestSeriesModel> getData() {
        return this.data;
    }

}
