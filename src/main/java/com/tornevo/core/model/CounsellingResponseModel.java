package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CounsellingResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CounsellingDataModel> data;

    public CounsellingResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CounsellingDataModel> getData() {
        return this.data;
    }

}
