package com.tornevo.core.model;

import java.io.Serializable;

public class GoogleDriveCourseModel implements Serializable {
    public String id;
    public String price;
    public String isPaid;
    public String title;
    public String subExamCategory;
    public String teacherName;
    public String examLogo;
    public String teacherImage;
    public String thumbnail;
    /** The exam (drive category) the course is sold for. */
    public String exam;

    public GoogleDriveCourseModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getPrice() {
        return this.price;
    }

    public String getIsPaid() {
        return this.isPaid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubExamCategory() {
        return this.subExamCategory;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public String getExamLogo() {
        return this.examLogo;
    }

    public String getTeacherImage() {
        return this.teacherImage;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

}
