package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSectionModel implements Serializable {
    public String sectionTitle;
    public ArrayList<TestQuestionModel> testQuestionModelArrayList;
    public String sectionId;
    public ArrayList<TestQuestionModel> translationQuestionModelArrayList;
    public String cutoffScore;
    public String partTitle;
    public String isOptional;

    public String getPartTitle() {
        return this.partTitle;
    }

    public TestSectionModel() {
    }

    public String getSectionTitle() {
        return this.sectionTitle;
    }

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return this.testQuestionModelArrayList;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return this.translationQuestionModelArrayList;
    }

    public String getCutoffScore() {
        return this.cutoffScore;
    }

}
