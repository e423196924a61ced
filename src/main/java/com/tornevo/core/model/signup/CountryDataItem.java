package com.tornevo.core.model.signup;

import java.io.Serializable;

public class CountryDataItem implements Serializable {
    public java.util.List<State> states;

    public CountryDataItem() {
    }

    public java.util.List<State> getStates() {
        return this.states;
    }

}
