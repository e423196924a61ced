package com.tornevo.core.model;

import java.io.Serializable;

public class SubCategoryType implements Serializable {
    public String type;

    public SubCategoryType() {
    }

    public String getType() {
        return this.type;
    }

    public SubCategoryType(String type) {
        this.type = type;
    }

}
