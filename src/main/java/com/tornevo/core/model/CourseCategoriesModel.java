package com.tornevo.core.model;

import java.io.Serializable;

public class CourseCategoriesModel implements Serializable {

    public CourseCategoriesModel() {
    }

}
