package com.tornevo.core.model.signup;

import java.io.Serializable;

public class State implements Serializable {
    public java.util.List<City> cities;
    public String state;

    public State() {
    }

    public java.util.List<City> getCities() {
        return this.cities;
    }

    public String getState() {
        return this.state;
    }

}
