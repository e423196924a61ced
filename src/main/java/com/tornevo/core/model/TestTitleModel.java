package com.tornevo.core.model;

import java.io.Serializable;

public class TestTitleModel implements Serializable {
    public String showResult;
    public String cutoffScore;
    public String time;
    public String telegramScore;
    public String uiType;
    public String password;
    public boolean attempted;
    public String id;
    public String title;
    public String dateTime;
    public String endDateTime;
    public String freeFlag;
    public String showPercentile;
    public String showRank;
    public String showSolutions;
    public String showSolutionsImage;
    public String showSolutionsPdf;
    public boolean completed;
    public String marks;
    public String pdfUrl;
    public String saveFlag;
    public String showSectionSelector;
    public String showSolutionsVideo;
    public String telegramLink;
    public String testQuestionUrl;
    public String testSeriesId;
    public String testSolutionsImage;
    public String testSolutionsVideo;
    public String attemptEnabled;
    public String partialMarking;
    public String questions;
    public String showTotalStudents;
    public String upcomingDateTime;
    public String attemptMandatory;

    public TestTitleModel() {
    }

    public String getShowResult() {
        return this.showResult;
    }

    public String getCutoffScore() {
        return this.cutoffScore;
    }

    public String getTime() {
        return this.time;
    }

    public String getTelegramScore() {
        return this.telegramScore;
    }

    public String getUiType() {
        return this.uiType;
    }

    public boolean isAttempted() {
        return this.attempted;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public String getEndDateTime() {
        return this.endDateTime;
    }

    public String getFreeFlag() {
        return this.freeFlag;
    }

    public String getShowPercentile() {
        return this.showPercentile;
    }

    public String getShowRank() {
        return this.showRank;
    }

    public String getShowSolutions() {
        return this.showSolutions;
    }

    public String getShowSolutionsImage() {
        return this.showSolutionsImage;
    }

    public String getShowSolutionsPdf() {
        return this.showSolutionsPdf;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public String getMarks() {
        return this.marks;
    }

    public String getPdfUrl() {
        return this.pdfUrl;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getShowSectionSelector() {
        return this.showSectionSelector;
    }

    public String getShowSolutionsVideo() {
        return this.showSolutionsVideo;
    }

    public String getTelegramLink() {
        return this.telegramLink;
    }

    public String getTestQuestionUrl() {
        return this.testQuestionUrl;
    }

    public String getTestSeriesId() {
        return this.testSeriesId;
    }

    public String getTestSolutionsImage() {
        return this.testSolutionsImage;
    }

    public String getTestSolutionsVideo() {
        return this.testSolutionsVideo;
    }

    public String getAttemptEnabled() {
        return this.attemptEnabled;
    }

    public String getPartialMarking() {
        return this.partialMarking;
    }

    public String getQuestions() {
        return this.questions;
    }

    public String getShowTotalStudents() {
        return this.showTotalStudents;
    }

    public String getUpcomingDateTime() {
        return this.upcomingDateTime;
    }

    public String getAttemptMandatory() {
        return this.attemptMandatory;
    }

}
