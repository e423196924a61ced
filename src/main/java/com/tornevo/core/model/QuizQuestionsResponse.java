package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizQuestionsResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<QuizQuestionsModel> data;

    public QuizQuestionsResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<QuizQuestionsModel> getData() {
        return this.data;
    }

}
