package com.tornevo.core.model;

import java.io.Serializable;

public class ReportQuizQuestionBodyModel implements Serializable {

    public ReportQuizQuestionBodyModel() {
    }

}
