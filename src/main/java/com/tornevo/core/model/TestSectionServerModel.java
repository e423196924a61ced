package com.tornevo.core.model;

import java.io.Serializable;

public class TestSectionServerModel implements Serializable {
    public String isOptional;
    public String sectionTitle;

    public TestSectionServerModel() {
    }

    public String getIsOptional() {
        return this.isOptional;
    }

    public String getSectionTitle() {
        return this.sectionTitle;
    }

}
