package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UserHelpResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<UserHelpDataModel> data;

    public UserHelpResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<UserHelpDataModel> getData() {
        return this.data;
    }

}
