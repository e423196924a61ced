package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveResultModel implements Serializable {
    public String attemptDatetime;
    public String resultDatetime;
    public String resultPdfLink;
    public String section1Marks;
    public String section1Name;
    public String section2Marks;
    public String section2Name;
    public String section3Marks;
    public String section3Name;
    public String section4Marks;
    public String section4Name;
    public String section5Marks;
    public String section5Name;
    public String solutionPdfLink;
    public String marksObtained;
    public String responsePdfLink;

    public TestSubjectiveResultModel() {
    }

    public String getAttemptDatetime() {
        return this.attemptDatetime;
    }

    public String getResultDatetime() {
        return this.resultDatetime;
    }

    public String getResultPdfLink() {
        return this.resultPdfLink;
    }

    public String getSection1Marks() {
        return this.section1Marks;
    }

    public String getSection1Name() {
        return this.section1Name;
    }

    public String getSection2Marks() {
        return this.section2Marks;
    }

    public String getSection2Name() {
        return this.section2Name;
    }

    public String getSection3Marks() {
        return this.section3Marks;
    }

    public String getSection3Name() {
        return this.section3Name;
    }

    public String getSection4Marks() {
        return this.section4Marks;
    }

    public String getSection4Name() {
        return this.section4Name;
    }

    public String getSection5Marks() {
        return this.section5Marks;
    }

    public String getSection5Name() {
        return this.section5Name;
    }

    public String getSolutionPdfLink() {
        return this.solutionPdfLink;
    }

    public String getMarksObtained() {
        return this.marksObtained;
    }

    public String getResponsePdfLink() {
        return this.responsePdfLink;
    }

}
