package com.tornevo.core.model;

import java.io.Serializable;

public class NewSignUpPostModel implements Serializable {

    public NewSignUpPostModel() {
    }

}
