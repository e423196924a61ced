package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BlockedAppResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<BlockedAppModel> data;

    public BlockedAppResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<BlockedAppModel> getData() {
        return this.data;
    }

}
