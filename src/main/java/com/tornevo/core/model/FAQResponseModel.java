package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<FAQDataModel> data;

    public FAQResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<FAQDataModel> getData() {
        return this.data;
    }

}
