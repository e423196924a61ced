package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestTitleResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<TestTitleModel> data;
    public ArrayList<TestPdfModel> test_pdf;
    public ArrayList<TestSubjectiveModel> test_subjective;

    public TestTitleResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<TestTitleModel> getData() {
        return this.data;
    }

}
