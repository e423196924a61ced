package com.tornevo.core.model;

import java.io.Serializable;

public class TeacherPaidCourseModel implements Serializable {
    public String courseDemoVideo;
    public int isPaid;
    public String courseFeature1;
    public String courseFeature2;
    public String courseFeature3;
    public String courseFeature4;
    public String courseFeature5;
    public String price;
    public String courseName;
    public String courseThumbnail;
    public String id;
    public String pdfCount;
    public String testCount;
    public String videoCount;
    @com.google.gson.annotations.SerializedName("test_series_id")
    public String testSeriesId;
    public String courseDescription;
    public String examLogo;
    public String mrp;

    public TeacherPaidCourseModel() {
    }

    public String getCourseDemoVideo() {
        return this.courseDemoVideo;
    }

    public int getIsPaid() {
        return this.isPaid;
    }

    public String getCourseFeature1() {
        return this.courseFeature1;
    }

    public String getCourseFeature2() {
        return this.courseFeature2;
    }

    public String getCourseFeature3() {
        return this.courseFeature3;
    }

    public String getCourseFeature4() {
        return this.courseFeature4;
    }

    public String getCourseFeature5() {
        return this.courseFeature5;
    }

    public String getPrice() {
        return this.price;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getCourseThumbnail() {
        return this.courseThumbnail;
    }

    public String getId() {
        return this.id;
    }

    public String getPdfCount() {
        return this.pdfCount;
    }

    public String getTestCount() {
        return this.testCount;
    }

    public String getVideoCount() {
        return this.videoCount;
    }

    public String getTestSeriesId() {
        return this.testSeriesId;
    }

    public String getCourseDescription() {
        return this.courseDescription;
    }

    public String getExamLogo() {
        return this.examLogo;
    }

    public String getMrp() {
        return this.mrp;
    }

}
