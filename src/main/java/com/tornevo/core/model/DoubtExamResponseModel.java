package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DoubtExamResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<DoubtExamDataModel> data;

    public DoubtExamResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<DoubtExamDataModel> getData() {
        return this.data;
    }

}
