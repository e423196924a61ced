package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PopUpResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<PopUpModel> data;

    public PopUpResponseModel() {
    }

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return this.data;
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<PopUpModel> getData() {
        return this.data;
    }

}
