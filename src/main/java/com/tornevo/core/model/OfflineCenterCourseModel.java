package com.tornevo.core.model;

import java.io.Serializable;

public class OfflineCenterCourseModel implements Serializable {
    public String id;
    public String courseName;
    public String bookId;
    public CourseUpSellModel book;
    public int isPaid;
    public String courseThumbnail;
    public int liveClassCount;
    public String testSeriesId;
    public String courseFeature1;
    public String courseFeature2;
    public String courseFeature3;
    public String courseFeature4;
    public String courseFeature5;
    public String emiEnabled;
    public String price;
    public String smallCourseLogo;

    public OfflineCenterCourseModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getBookId() {
        return this.bookId;
    }

    public CourseUpSellModel getBook() {
        return this.book;
    }

    public int getIsPaid() {
        return this.isPaid;
    }

    public String getCourseThumbnail() {
        return this.courseThumbnail;
    }

    public int getLiveClassCount() {
        return this.liveClassCount;
    }

    public String getTestSeriesId() {
        return this.testSeriesId;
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

    public String getEmiEnabled() {
        return this.emiEnabled;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSmallCourseLogo() {
        return this.smallCourseLogo;
    }

}
