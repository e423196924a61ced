package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseCategoriesModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<CourseCategoryItem> data;

    public CourseCategoriesModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<CourseCategoryItem> getData() {
        return this.data;
    }

}
