package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrentAffairBytesResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CurrentAffairBytesModel> data;

    public CurrentAffairBytesResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CurrentAffairBytesModel> getData() {
        return this.data;
    }

}
