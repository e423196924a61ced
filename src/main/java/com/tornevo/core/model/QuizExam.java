package com.tornevo.core.model;

import java.io.Serializable;

public class QuizExam implements Serializable {
    public String exam;
    public int category;

    public QuizExam() {
    }

    public String getExam() {
        return this.exam;
    }

    public int getCategory() {
        return this.category;
    }

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

}
