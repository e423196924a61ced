package com.tornevo.core.model;

import java.io.Serializable;

public class CourseCategoryItem implements Serializable {
    public String examCategory;
    public String logo;
    public String gifDisplay;
    public String id;

    public CourseCategoryItem() {
    }

    public String getExamCategory() {
        return this.examCategory;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getGifDisplay() {
        return this.gifDisplay;
    }

    public String getId() {
        return this.id;
    }

}
