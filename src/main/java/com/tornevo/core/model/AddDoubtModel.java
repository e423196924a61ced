package com.tornevo.core.model;

import java.io.Serializable;

public class AddDoubtModel implements Serializable {

    public AddDoubtModel() {
    }

}
