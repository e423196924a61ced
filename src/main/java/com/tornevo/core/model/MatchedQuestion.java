package com.tornevo.core.model;

import java.io.Serializable;

public class MatchedQuestion implements Serializable {
    public String questionId;
    public String chapter;
    public String ocrText;
    public String subject;

    public MatchedQuestion() {
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getChapter() {
        return this.chapter;
    }

    public String getOcrText() {
        return this.ocrText;
    }

    public String getSubject() {
        return this.subject;
    }

}
