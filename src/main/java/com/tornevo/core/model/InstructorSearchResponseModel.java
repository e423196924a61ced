package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InstructorSearchResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<InstructorSearchDataModel> data;

    public InstructorSearchResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<InstructorSearchDataModel> getData() {
        return this.data;
    }

}
