package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrSolutionModel implements Serializable {
    public String question_no;
    public String solution;

    public TestOmrSolutionModel() {
    }

    public String getQuestion_no() {
        return this.question_no;
    }

    public String getSolution() {
        return this.solution;
    }

}
