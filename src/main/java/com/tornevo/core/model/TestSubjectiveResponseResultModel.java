package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveResponseResultModel implements Serializable {
    /** The attempt answered by get/getsubjectivetestattempt (a TestSubjectiveResultModel, or a list of one). */
    public Object data;

    public TestSubjectiveResponseResultModel() {
    }

}
