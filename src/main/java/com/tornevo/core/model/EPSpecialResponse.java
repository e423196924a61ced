package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class EPSpecialResponse implements Serializable {
    public int status;
    public String message;
    public java.util.List<ExamSpecialModel> data;
    public String total;

    public EPSpecialResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public java.util.List<ExamSpecialModel> getData() {
        return this.data;
    }

    public String getTotal() {
        return this.total;
    }

}
