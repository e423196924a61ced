package com.tornevo.core.model;

import java.io.Serializable;
import com.google.gson.JsonObject;

public class RazorPayOrderModel implements Serializable {
    public int status;
    public String message;
    public JsonObject data;

    public RazorPayOrderModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public JsonObject getData() {
        return this.data;
    }

}
