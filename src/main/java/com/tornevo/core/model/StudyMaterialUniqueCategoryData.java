package com.tornevo.core.model;

import java.io.Serializable;

public class StudyMaterialUniqueCategoryData implements Serializable {
    public String category;

    public StudyMaterialUniqueCategoryData() {
    }

    public String getCategory() {
        return this.category;
    }

}
