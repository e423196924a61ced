package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PopUpResponseModel implements Serializable {
    public String popUpModelArrayList;
    public int status;
    public String message;
    public ArrayList<PopUpModel> data;

    public PopUpResponseModel() {
    }

    public String getPopUpModelArrayList() {
        return this.popUpModelArrayList;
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
