package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestOmrModel implements Serializable {
    public ArrayList<TestOmrAttemptModel> testAttempt;
    public boolean completed;
    public TestPdfModel testPdfModel;

    public TestOmrModel() {
    }

    public ArrayList<TestOmrAttemptModel> getTestAttempt() {
        return this.testAttempt;
    }

    public boolean getCompleted() {
        return this.completed;
    }

    public TestPdfModel getTestPdfModel() {
        return this.testPdfModel;
    }

    public TestOmrModel(TestPdfModel testPdfModel) {
        this.testPdfModel = testPdfModel;
        this.testAttempt = new ArrayList<>();
    }

}
