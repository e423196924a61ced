package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigurationResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<ConfigurationModel> data;

    public ConfigurationResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<ConfigurationModel> getData() {
        return this.data;
    }

}
