package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyPassContentResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<StudyPassContentData> data;

    public StudyPassContentResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<StudyPassContentData> getData() {
        return this.data;
    }

}
