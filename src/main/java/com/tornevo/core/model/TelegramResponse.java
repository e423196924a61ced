package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TelegramResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<TelegramModel> data;

    public TelegramResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TelegramModel> getData() {
        return this.data;
    }

}
