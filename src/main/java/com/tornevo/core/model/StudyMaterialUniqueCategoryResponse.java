package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyMaterialUniqueCategoryResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<StudyMaterialUniqueCategoryData> data;

    public StudyMaterialUniqueCategoryResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<StudyMaterialUniqueCategoryData> getData() {
        return this.data;
    }

}
