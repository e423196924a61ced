package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickLinkResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<QuickLinkDataModel> data;

    public QuickLinkResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<QuickLinkDataModel> getData() {
        return this.data;
    }

}
