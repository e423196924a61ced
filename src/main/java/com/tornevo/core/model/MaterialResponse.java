package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MaterialResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<StudyModel> data;

    public MaterialResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<StudyModel> getData() {
        return this.data;
    }

}
