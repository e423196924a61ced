package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectivePostRequestModel implements Serializable {

    public TestSubjectivePostRequestModel() {
    }

}
