package com.tornevo.core.model;

import java.io.Serializable;

public class CourseLiveDoubtDataModel implements Serializable {

    public CourseLiveDoubtDataModel() {
    }

}
