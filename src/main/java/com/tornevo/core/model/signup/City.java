package com.tornevo.core.model.signup;

import java.io.Serializable;

public class City implements Serializable {
    public String city;
    public java.util.List<College> college;

    public City() {
    }

    public String getCity() {
        return this.city;
    }

    public java.util.List<College> getCollege() {
        return this.college;
    }

}
