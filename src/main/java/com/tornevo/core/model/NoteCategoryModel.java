package com.tornevo.core.model;

import java.io.Serializable;

public class NoteCategoryModel implements Serializable {
    public String category;

    public NoteCategoryModel() {
    }

    public String getCategory() {
        return this.category;
    }

}
