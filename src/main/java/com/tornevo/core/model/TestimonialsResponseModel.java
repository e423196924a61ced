package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestimonialsResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<TestimonialsDataModel> data;

    public TestimonialsResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TestimonialsDataModel> getData() {
        return this.data;
    }

}
