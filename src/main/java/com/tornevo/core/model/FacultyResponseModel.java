package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FacultyResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<FacultyDataModel> data;

    public FacultyResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<FacultyDataModel> getData() {
        return this.data;
    }

}
