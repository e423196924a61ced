package com.tornevo.core.model.signup;

import java.io.Serializable;

public class College implements Serializable {
    public String college1;

    public College() {
    }

    public String getCollege1() {
        return this.college1;
    }

}
