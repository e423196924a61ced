package com.tornevo.core.model;

import java.io.Serializable;

public class TestSeriesSubjectDataModel implements Serializable {
    public String subjectid;
    public String subjectLogo;
    public String subjectName;

    public TestSeriesSubjectDataModel() {
    }

    public String getSubjectid() {
        return this.subjectid;
    }

    public String getSubjectLogo() {
        return this.subjectLogo;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

}
