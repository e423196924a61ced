package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionSolutionModel implements Serializable {
    public String solutionText = "";
    public String solutionVideo;
    public String id;
    public String solutionHeading;
    public String solution_image_1;
    public String solution_image_2;
    public String answer;
    public String concept;
    public String difficultyLevel;
    public String directive;
    public String exam;
    public String imageLink1;
    public String imageLink2;
    public String imageLink3;
    public String negativeMarks;
    public String option1;
    public String option10;
    public String option10Font;
    public String option10Text;
    public String option1Font;
    public String option1Text;
    public String option2;
    public String option2Font;
    public String option2Text;
    public String option3;
    public String option3Font;
    public String option3Text;
    public String option4;
    public String option4Font;
    public String option4Text;
    public String option5;
    public String option5Font;
    public String option5Text;
    public String option6;
    public String option6Font;
    public String option6Text;
    public String option7;
    public String option7Font;
    public String option7Text;
    public String option8;
    public String option8Font;
    public String option8Text;
    public String option9;
    public String option9Font;
    public String option9Text;
    public String optionImage1;
    public String optionImage10;
    public String optionImage2;
    public String optionImage3;
    public String optionImage4;
    public String optionImage5;
    public String optionImage6;
    public String optionImage7;
    public String optionImage8;
    public String optionImage9;
    public String positiveMarks;
    public String question;
    public String questionHeading;
    public String questionType;
    public String reportCount;
    public String subject;
    public String topic;

    public TestQuestionSolutionModel() {
    }

    public String getSolutionText() {
        return this.solutionText;
    }

    public String getSolutionVideo() {
        return this.solutionVideo;
    }

    public String getId() {
        return this.id;
    }

    public String getSolutionHeading() {
        return this.solutionHeading;
    }

    public String getSolution_image_1() {
        return this.solution_image_1;
    }

    public String getSolution_image_2() {
        return this.solution_image_2;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getConcept() {
        return this.concept;
    }

    public String getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public String getDirective() {
        return this.directive;
    }

    public String getExam() {
        return this.exam;
    }

    public String getImageLink1() {
        return this.imageLink1;
    }

    public String getImageLink2() {
        return this.imageLink2;
    }

    public String getImageLink3() {
        return this.imageLink3;
    }

    public String getNegativeMarks() {
        return this.negativeMarks;
    }

    public String getOption1() {
        return this.option1;
    }

    public String getOption10() {
        return this.option10;
    }

    public String getOption10Font() {
        return this.option10Font;
    }

    public String getOption10Text() {
        return this.option10Text;
    }

    public String getOption1Font() {
        return this.option1Font;
    }

    public String getOption1Text() {
        return this.option1Text;
    }

    public String getOption2() {
        return this.option2;
    }

    public String getOption2Font() {
        return this.option2Font;
    }

    public String getOption2Text() {
        return this.option2Text;
    }

    public String getOption3() {
        return this.option3;
    }

    public String getOption3Font() {
        return this.option3Font;
    }

    public String getOption3Text() {
        return this.option3Text;
    }

    public String getOption4() {
        return this.option4;
    }

    public String getOption4Font() {
        return this.option4Font;
    }

    public String getOption4Text() {
        return this.option4Text;
    }

    public String getOption5() {
        return this.option5;
    }

    public String getOption5Font() {
        return this.option5Font;
    }

    public String getOption5Text() {
        return this.option5Text;
    }

    public String getOption6() {
        return this.option6;
    }

    public String getOption6Font() {
        return this.option6Font;
    }

    public String getOption6Text() {
        return this.option6Text;
    }

    public String getOption7() {
        return this.option7;
    }

    public String getOption7Font() {
        return this.option7Font;
    }

    public String getOption7Text() {
        return this.option7Text;
    }

    public String getOption8() {
        return this.option8;
    }

    public String getOption8Font() {
        return this.option8Font;
    }

    public String getOption8Text() {
        return this.option8Text;
    }

    public String getOption9() {
        return this.option9;
    }

    public String getOption9Font() {
        return this.option9Font;
    }

    public String getOption9Text() {
        return this.option9Text;
    }

    public String getOptionImage1() {
        return this.optionImage1;
    }

    public String getOptionImage10() {
        return this.optionImage10;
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

    public String getOptionImage6() {
        return this.optionImage6;
    }

    public String getOptionImage7() {
        return this.optionImage7;
    }

    public String getOptionImage8() {
        return this.optionImage8;
    }

    public String getOptionImage9() {
        return this.optionImage9;
    }

    public String getPositiveMarks() {
        return this.positiveMarks;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getQuestionHeading() {
        return this.questionHeading;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    public String getReportCount() {
        return this.reportCount;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTopic() {
        return this.topic;
    }

}
