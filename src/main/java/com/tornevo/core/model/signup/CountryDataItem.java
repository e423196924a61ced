package com.tornevo.core.model.signup;

import java.io.Serializable;

public class CountryDataItem implements Serializable {
    public String states;

    public CountryDataItem() {
    }

    public String getStates() {
        return this.states;
    }

}
