package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveModel implements Serializable {
    public String id;
    public String title;
    public String upcomingDateTime;
    public String dateTime;
    public String endDateTime;
    public String freeFlag;
    public String marks;
    public String pdfUrl;
    public String questions;
    public String saveFlag;
    public String time;

    public TestSubjectiveModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpcomingDateTime() {
        return this.upcomingDateTime;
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

    public String getMarks() {
        return this.marks;
    }

    public String getPdfUrl() {
        return this.pdfUrl;
    }

    public String getQuestions() {
        return this.questions;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getTime() {
        return this.time;
    }

}
