package com.tornevo.core.model;

import java.io.Serializable;

public class CourseExpiryNotificationModel implements Serializable {
    public CourseModel courseModel;
    public long notifyWhen;
    public long expiryTime;

    public CourseExpiryNotificationModel() {
    }

    public CourseModel getCourseModel() {
        return this.courseModel;
    }

    public CourseExpiryNotificationModel(CourseModel courseModel, long notifyWhen, long expiryTime) {
        this.courseModel = courseModel;
        this.notifyWhen = notifyWhen;
        this.expiryTime = expiryTime;
    }

}
