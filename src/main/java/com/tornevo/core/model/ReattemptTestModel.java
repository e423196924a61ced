package com.tornevo.core.model;

import java.io.Serializable;

public class ReattemptTestModel implements Serializable {

    public ReattemptTestModel() {
    }

}
