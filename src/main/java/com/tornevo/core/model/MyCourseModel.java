package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCourseModel implements Serializable {
    public String sectionLabel;
    public ArrayList<CourseModel> itemArrayList;

    public MyCourseModel() {
    }

    public String getSectionLabel() {
        return this.sectionLabel;
    }

    public ArrayList<CourseModel> getItemArrayList() {
        return this.itemArrayList;
    }

}
