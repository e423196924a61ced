package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSectionResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<TestSectionModel> data;

    public TestSectionResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TestSectionModel> getData() {
        return this.data;
    }

}
