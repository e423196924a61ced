package com.tornevo.core.model;

import java.io.Serializable;

public class TestOptionModel implements Serializable {
    public String option;
    public String optionImage;
    public int optionNumber;
    public String fontfamily;
    public String textviewoption;
    public boolean selected;
    public String optionVal;

    public TestOptionModel() {
    }

    public String getOption() {
        return this.option;
    }

    public String getOptionImage() {
        return this.optionImage;
    }

    public int getOptionNumber() {
        return this.optionNumber;
    }

    public String getFontfamily() {
        return this.fontfamily;
    }

    public String getTextviewoption() {
        return this.textviewoption;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getOptionVal() {
        return this.optionVal;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected, String textviewoption, String fontfamily) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionVal = option;
        this.optionImage = optionImage;
        this.selected = selected;
        this.textviewoption = textviewoption;
        this.fontfamily = fontfamily;
    }

}
