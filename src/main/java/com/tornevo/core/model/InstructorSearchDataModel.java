package com.tornevo.core.model;

import java.io.Serializable;

public class InstructorSearchDataModel implements Serializable {

    public InstructorSearchDataModel() {
    }

}
