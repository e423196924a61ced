package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SignInResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<SignInModel> data;

    public SignInResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<SignInModel> getData() {
        return this.data;
    }

}
