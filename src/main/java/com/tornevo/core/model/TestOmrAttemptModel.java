package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrAttemptModel implements Serializable {
    public String optionSelected;
    public String questionNo;

    public TestOmrAttemptModel() {
    }

    public String getOptionSelected() {
        return this.optionSelected;
    }

    public String getQuestionNo() {
        return this.questionNo;
    }

}
