package com.tornevo.core.model;

import java.io.Serializable;

public class NewTestQuestionCombinedModel implements Serializable {
    public TestQuestionModel questionModel;
    public AttemptType type;
    public String section;

    public NewTestQuestionCombinedModel() {
    }

    public TestQuestionModel getQuestionModel() {
        return this.questionModel;
    }

    public AttemptType getType() {
        return this.type;
    }

    public String getSection() {
        return this.section;
    }

    public NewTestQuestionCombinedModel(String section, TestQuestionModel questionModel, AttemptType type) {
        this.section = section;
        this.questionModel = questionModel;
        this.type = type;
    }

}
