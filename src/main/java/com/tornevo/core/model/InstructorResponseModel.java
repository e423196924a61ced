package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InstructorResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<InstructorDataItem> data;

    public InstructorResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<InstructorDataItem> getData() {
        return this.data;
    }

}
