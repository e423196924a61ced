package com.tornevo.core.model;

import java.io.Serializable;

public class ReportQuizQuestionBodyModel implements Serializable {
    public String user_id;
    public String quiz_id;
    public String question_id;
    public String reason;
    public String description;

    public ReportQuizQuestionBodyModel() {
    }

    public ReportQuizQuestionBodyModel(String userId, String quizId, String questionId, String reason, String description) {
        this.user_id = userId;
        this.quiz_id = quizId;
        this.question_id = questionId;
        this.reason = reason;
        this.description = description;
    }

}
