package com.tornevo.core.model;

import java.io.Serializable;

public class AddDoubtModel implements Serializable {

    public String doubt;
    public String examId;
    public String userId;
    public String userName;
    public String courseId;
    public String teacherId;
    public String imageUrl;
    public String teacherName;
    public String audio;

    public AddDoubtModel() {
    }

    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId,
                         String imageUrl, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.imageUrl = imageUrl;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    public String getDoubt() { return this.doubt; }

    public String getExamId() { return this.examId; }

    public String getUserId() { return this.userId; }

    public String getUserName() { return this.userName; }

    public String getCourseId() { return this.courseId; }

    public String getTeacherId() { return this.teacherId; }

    public String getImageUrl() { return this.imageUrl; }

    public String getTeacherName() { return this.teacherName; }

    public String getAudio() { return this.audio; }

    @Override
    public String toString() {
        return "AddDoubtModel(doubt=" + doubt + ", examId=" + examId + ", courseId=" + courseId + ", teacherId=" + teacherId
                + ", imageUrl=" + imageUrl + ", audio=" + audio + ")";
    }

}
