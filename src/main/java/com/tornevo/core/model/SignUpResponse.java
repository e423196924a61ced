package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SignUpResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<SignUpModel> data;

    public SignUpResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<SignUpModel> getData() {
        return this.data;
    }

}
