package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DoubtCommentResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<DoubtCommentDataModel> data;

    public DoubtCommentResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<DoubtCommentDataModel> getData() {
        return this.data;
    }

}
