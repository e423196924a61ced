package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;
import java.util.ArrayList;

public class CourseSubCategoryResponse implements Serializable {
    public ArrayList<SubCategoryType> types;
    public int status;
    public String message;
    public JsonElement data;

    public CourseSubCategoryResponse() {
    }

    public ArrayList<SubCategoryType> getTypes() {
        return this.types;
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public JsonElement getData() {
        return this.data;
    }

}
