package com.tornevo.core.model.signup;

import java.io.Serializable;

public class State implements Serializable {
    public String cities;
    public String state;

    public State() {
    }

    public String getCities() {
        return this.cities;
    }

    public String getState() {
        return this.state;
    }

}
