package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyPassResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<StudyPassDataModel> data;

    public StudyPassResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<StudyPassDataModel> getData() {
        return this.data;
    }

}
