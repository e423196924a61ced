package com.tornevo.core.model;

import java.io.Serializable;

public class TestTermsResponse implements Serializable {
    public TestTermsDataModel data;
    public int status;
    public String message;

    public TestTermsResponse() {
    }

    public TestTermsDataModel getData() {
        return this.data;
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

}
