package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestQuestionModel implements Serializable {
    public ArrayList<TestOptionModel> testOptionModelArrayList;
    public int timeConsumed;
    public String question;
    public String questionNumber;
    public String questionFont;
    public String questionText;
    public String questionId;
    public String positiveMarks;
    public int state;
    public String answer;
    public String directive;
    public String imageLink1;
    public String imageLink2;
    public String imageLink3;
    public String questionHeading;
    public String questionType;
    public String negativeMarks;
    public String concept;
    public String difficultyLevel;
    public String exam;
    public String reportCount;
    public String subject;
    public String topic;
    public String solutionText;
    public String solutionHeading;
    public String solutionVideo;
    public String solution_image_1;
    public String solution_image_2;

    public TestQuestionModel() {
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return this.testOptionModelArrayList;
    }

    public int getTimeConsumed() {
        return this.timeConsumed;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getQuestionNumber() {
        return this.questionNumber;
    }

    public String getQuestionFont() {
        return this.questionFont;
    }

    public String getQuestionText() {
        return this.questionText;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getPositiveMarks() {
        return this.positiveMarks;
    }

    public int getState() {
        return this.state;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getDirective() {
        return this.directive;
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

    public String getQuestionHeading() {
        return this.questionHeading;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    public String getNegativeMarks() {
        return this.negativeMarks;
    }

    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
