package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizSolutionResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<QuizSolutionModel> data;

    public QuizSolutionResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<QuizSolutionModel> getData() {
        return this.data;
    }

}
