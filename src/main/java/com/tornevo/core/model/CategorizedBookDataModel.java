package com.tornevo.core.model;

import java.io.Serializable;

public class CategorizedBookDataModel implements Serializable {
    public String category;

    public CategorizedBookDataModel() {
    }

    public String getCategory() {
        return this.category;
    }

}
