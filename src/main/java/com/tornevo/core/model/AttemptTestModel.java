package com.tornevo.core.model;

import java.io.Serializable;

public class AttemptTestModel implements Serializable {

    public AttemptTestModel() {
    }

}
