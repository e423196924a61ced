package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeClassStudyModel implements Serializable {
    public String subject_logo;
    public String subject_name;
    public String subjectid;

    public YoutubeClassStudyModel() {
    }

    public String getSubject_logo() {
        return this.subject_logo;
    }

    public String getSubject_name() {
        return this.subject_name;
    }

    public String getSubjectid() {
        return this.subjectid;
    }

}
