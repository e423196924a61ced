package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionCombinedModel implements Serializable {
    public TestQuestionModel questionModel;
    public AttemptType type;

    public TestQuestionCombinedModel() {
    }

    public TestQuestionModel getQuestionModel() {
        return this.questionModel;
    }

    public AttemptType getType() {
        return this.type;
    }

    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

}
