package com.tornevo.core.model;

import java.io.Serializable;

public class TestNavModel implements Serializable {
    public int state;
    public String question;
    public String questionId;
    public String sectionId;

    public TestNavModel() {
    }

    public int getState() {
        return this.state;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

}
