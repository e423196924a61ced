package com.tornevo.core.model;

import java.io.Serializable;

public class SignUpModel implements Serializable {

    public SignUpModel() {
    }

}
