package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectivePostRequestModel implements Serializable {
    public String user_id;
    public String test_id;
    public String answer_url;
    public String remarks;

    public TestSubjectivePostRequestModel() {
    }

}
