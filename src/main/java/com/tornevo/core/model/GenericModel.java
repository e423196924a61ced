package com.tornevo.core.model;

import java.io.Serializable;

public class GenericModel implements Serializable {
    public int status;
    public String message;

    public GenericModel() {
    }

}
