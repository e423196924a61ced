package com.tornevo.core.model.signup;

import java.io.Serializable;

public class City implements Serializable {
    public String college;

    public City() {
    }

    public String getCollege() {
        return this.college;
    }

}
