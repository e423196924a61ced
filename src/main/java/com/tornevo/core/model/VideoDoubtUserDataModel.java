package com.tornevo.core.model;

import java.io.Serializable;

public class VideoDoubtUserDataModel implements Serializable {
    public String photo;
    public String statusText;
    public String reason;
    public String acceptedByTeacherId;
    public String doubtKey;
    public String exam;
    public String subject;
    public String topic;
    public String videoUrl;

    public VideoDoubtUserDataModel() {
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public String getReason() {
        return this.reason;
    }

    public String getAcceptedByTeacherId() {
        return this.acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return this.doubtKey;
    }

    public String getExam() {
        return this.exam;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

}
