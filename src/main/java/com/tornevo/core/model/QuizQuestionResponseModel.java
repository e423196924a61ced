package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class QuizQuestionResponseModel implements Serializable {
    public String option;
    public String qid;
    public int status;
    public String message;
    public JsonElement data;

    public QuizQuestionResponseModel() {
    }

    public String getOption() {
        return this.option;
    }

    public String getQid() {
        return this.qid;
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public JsonElement getData() {
        return this.data;
    }

}
