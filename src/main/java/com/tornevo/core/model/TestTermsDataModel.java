package com.tornevo.core.model;

import java.io.Serializable;

public class TestTermsDataModel implements Serializable {
    public String termsUrl;

    public TestTermsDataModel() {
    }

    public String getTermsUrl() {
        return this.termsUrl;
    }

}
