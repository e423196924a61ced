package com.tornevo.core.model;

import java.io.Serializable;

public class SearchRequestModel implements Serializable {
    public String search;
    public String type;
    public String exam;
    public String subject;
    public String topic;
    public int start;
    public String teacher_id;

    public SearchRequestModel() {
    }

    public SearchRequestModel(String search, String type, String exam, String subject, String topic, int start, String teacher_id) {
        this.search = search;
        this.type = type;
        this.exam = exam;
        this.subject = subject;
        this.topic = topic;
        this.start = start;
        this.teacher_id = teacher_id;
    }

    @Override
    public String toString() {
        return "SearchRequestModel{search='" + search + "', type='" + type + "', exam='" + exam + "', subject='" + subject + "', topic='" + topic + "', start=" + start + ", teacher_id='" + teacher_id + "'}";
    }

}
