package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QualityResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<QualityModel> data;

    public QualityResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<QualityModel> getData() {
        return this.data;
    }

}
