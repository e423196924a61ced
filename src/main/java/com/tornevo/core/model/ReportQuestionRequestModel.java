package com.tornevo.core.model;

import java.io.Serializable;

public class ReportQuestionRequestModel implements Serializable {

    public ReportQuestionRequestModel() {
    }

}
