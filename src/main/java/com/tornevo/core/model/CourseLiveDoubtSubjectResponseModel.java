package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseLiveDoubtSubjectResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CourseLiveDoubtSubject> data;

    public CourseLiveDoubtSubjectResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CourseLiveDoubtSubject> getData() {
        return this.data;
    }

}
