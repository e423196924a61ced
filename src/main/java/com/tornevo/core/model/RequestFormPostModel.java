package com.tornevo.core.model;

import java.io.Serializable;

public class RequestFormPostModel implements Serializable {
    public String course_id;
    public String exam;
    public String comment;
    public String subject;
    public String topic;
    public String user_id;

    public RequestFormPostModel() {
    }

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.course_id = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.user_id = userId;
    }

}
