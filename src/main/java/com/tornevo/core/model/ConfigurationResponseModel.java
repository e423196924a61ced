package com.tornevo.core.model;

import java.io.Serializable;

public class ConfigurationResponseModel implements Serializable {
    public int status;
    public String message;
    public ConfigurationModel data;

    public ConfigurationResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ConfigurationModel getData() {
        return this.data;
    }

}
