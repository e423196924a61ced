package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourseModel implements Serializable {
    public CourseModel course;

    public FolderCourseModel() {
    }

    public CourseModel getCourse() {
        return this.course;
    }

    public FolderCourseModel(CourseModel course) {
        this.course = course;
    }

}
