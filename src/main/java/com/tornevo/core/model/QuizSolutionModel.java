package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizSolutionModel implements Serializable {
    public int correct;
    public int total;
    public int score;
    public ArrayList<QuizQuestionsModel> solutions;

    public QuizSolutionModel() {
    }

    public int getCorrect() {
        return this.correct;
    }

    public int getTotal() {
        return this.total;
    }

    public int getScore() {
        return this.score;
    }

    public ArrayList<QuizQuestionsModel> getSolutions() {
        return this.solutions;
    }

}
