package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class ZoomResponseModel implements Serializable {
    public int status;
    public String message;
    public JsonElement data;

    public ZoomResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public JsonElement getData() {
        return this.data;
    }

}
