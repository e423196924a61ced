package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AudioResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<AudioModel> data;

    public AudioResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<AudioModel> getData() {
        return this.data;
    }

}
