package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveResponseResultModel implements Serializable {

    public TestSubjectiveResponseResultModel() {
    }

}
