package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtExamDataModel implements Serializable {
    public String examName;
    public String id;

    public DoubtExamDataModel() {
    }

    public String getExamName() {
        return this.examName;
    }

    public String getId() {
        return this.id;
    }

}
