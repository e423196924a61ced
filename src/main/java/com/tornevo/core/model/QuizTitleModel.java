package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    public String id;
    public String title;
    public String dateTimeStart;
    public String image;
    public String quizSolutionsVideo;
    public String checkattempt;
    public String dateTimeEnd;
    public String exam;
    public String showInstantSolution;
    public String showSolutions;
    public String marks;
    public String showExplanation;
    public String showSolutionsVideo;
    public String time;
    public String totalquestion;

    public QuizTitleModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDateTimeStart() {
        return this.dateTimeStart;
    }

    public String getImage() {
        return this.image;
    }

    public String getQuizSolutionsVideo() {
        return this.quizSolutionsVideo;
    }

    public String getCheckattempt() {
        return this.checkattempt;
    }

    public String getDateTimeEnd() {
        return this.dateTimeEnd;
    }

    public String getExam() {
        return this.exam;
    }

    public String getShowInstantSolution() {
        return this.showInstantSolution;
    }

    public String getShowSolutions() {
        return this.showSolutions;
    }

    public String getMarks() {
        return this.marks;
    }

    public String getShowExplanation() {
        return this.showExplanation;
    }

    public String getShowSolutionsVideo() {
        return this.showSolutionsVideo;
    }

    public String getTime() {
        return this.time;
    }

    public String getTotalquestion() {
        return this.totalquestion;
    }

}
