package com.tornevo.core.model;

import java.io.Serializable;

public class QuizQuestionsModel implements Serializable {
    public String id;
    public String question;
    public String solutionText;
    public String answer;
    public String questionImage;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String solutionVideo;
    public String correctScore;
    public String option5;
    public String optionImage1;
    public String optionImage2;
    public String optionImage3;
    public String optionImage4;
    public String optionImage5;
    public String selectedOption;
    public String solutionImage;
    public String solutionHeading;

    public QuizQuestionsModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getSolutionText() {
        return this.solutionText;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getQuestionImage() {
        return this.questionImage;
    }

    public String getOption1() {
        return this.option1;
    }

    public String getOption2() {
        return this.option2;
    }

    public String getOption3() {
        return this.option3;
    }

    public String getOption4() {
        return this.option4;
    }

    public String getSolutionVideo() {
        return this.solutionVideo;
    }

    public String getCorrectScore() {
        return this.correctScore;
    }

    public String getOption5() {
        return this.option5;
    }

    public String getOptionImage1() {
        return this.optionImage1;
    }

    public String getOptionImage2() {
        return this.optionImage2;
    }

    public String getOptionImage3() {
        return this.optionImage3;
    }

    public String getOptionImage4() {
        return this.optionImage4;
    }

    public String getOptionImage5() {
        return this.optionImage5;
    }

    public String getSelectedOption() {
        return this.selectedOption;
    }

    public String getSolutionImage() {
        return this.solutionImage;
    }

    public String getSolutionHeading() {
        return this.solutionHeading;
    }

}
