package com.tornevo.core.model;

import java.io.Serializable;

public class SubCategoryDataModel implements Serializable {
    public String subCategory;

    public SubCategoryDataModel() {
    }

    public String getSubCategory() {
        return this.subCategory;
    }

}
