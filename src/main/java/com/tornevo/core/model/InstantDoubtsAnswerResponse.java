package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InstantDoubtsAnswerResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<InstantDoubtsAnswerModel> data;

    public InstantDoubtsAnswerResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<InstantDoubtsAnswerModel> getData() {
        return this.data;
    }

}
