package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrOptionModel implements Serializable {
    public boolean selected;
    public String option;

    public TestOmrOptionModel() {
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getOption() {
        return this.option;
    }

    public TestOmrOptionModel(String option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

}
