package com.tornevo.core.model;

import java.io.Serializable;

public class ReportQuestionRequestModel implements Serializable {

    @com.google.gson.annotations.SerializedName("user_id")
    public String userId;
    @com.google.gson.annotations.SerializedName("test_id")
    public String testId;
    @com.google.gson.annotations.SerializedName("question_id")
    public String questionId;
    @com.google.gson.annotations.SerializedName("title")
    public String title;
    @com.google.gson.annotations.SerializedName("description")
    public String description;

    public ReportQuestionRequestModel() {
    }

    public ReportQuestionRequestModel(String userId, String testId, String questionId, String title, String description) {
        this.userId = userId;
        this.testId = testId;
        this.questionId = questionId;
        this.title = title;
        this.description = description;
    }

}
