package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchasedCourseModel implements Serializable {
    public String extendedValidity;
    public String extendedValidityPrice;
    public String courseName;
    public String courseThumbnail;
    public String id;
    public String testid;
    public String courseFeature1;
    public String courseFeature2;
    public String courseFeature3;
    public String courseFeature4;
    public String courseFeature5;
    public String folderWiseCourse;
    public String price;
    public int showEmiPay;
    public ArrayList<CourseInstallationModel> installationModels;

    public PurchasedCourseModel() {
    }

    public String getExtendedValidity() {
        return this.extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return this.extendedValidityPrice;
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

    public String getTestid() {
        return this.testid;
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

    public String getFolderWiseCourse() {
        return this.folderWiseCourse;
    }

    public String getPrice() {
        return this.price;
    }

    public int getShowEmiPay() {
        return this.showEmiPay;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

}
