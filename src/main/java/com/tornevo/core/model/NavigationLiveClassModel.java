package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NavigationLiveClassModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<NavigationLiveClassDataModel> data;

    public NavigationLiveClassModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<NavigationLiveClassDataModel> getData() {
        return this.data;
    }

}
