package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubmitDetailsModel implements Serializable {
    public String sectionName;
    public String answered;
    public String markedForReview;
    public String noOfQuestions;
    public String notVisited;

    public TestSubmitDetailsModel() {
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public String getAnswered() {
        return this.answered;
    }

    public String getMarkedForReview() {
        return this.markedForReview;
    }

    public String getNoOfQuestions() {
        return this.noOfQuestions;
    }

    public String getNotVisited() {
        return this.notVisited;
    }

}
