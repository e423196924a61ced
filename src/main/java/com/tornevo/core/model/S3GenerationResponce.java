package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class S3GenerationResponce implements Serializable {
    public int status;
    public String message;
    public ArrayList<S3GenerationModel> data;
    /** The presigned address the file is uploaded to. */
    public String url;

    public S3GenerationResponce() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<S3GenerationModel> getData() {
        return this.data;
    }

}
