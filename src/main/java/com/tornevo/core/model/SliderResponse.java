package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SliderResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<SliderModel> data;

    public SliderResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<SliderModel> getData() {
        return this.data;
    }

}
