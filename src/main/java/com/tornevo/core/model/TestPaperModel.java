package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestPaperModel implements Serializable {
    public ArrayList<TestSectionModel> testSectionModelArrayList;
    public String id;
    public String marks;
    public boolean completed;

    public TestPaperModel() {
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return this.testSectionModelArrayList;
    }

    public String getId() {
        return this.id;
    }

    public String getMarks() {
        return this.marks;
    }

    public boolean isCompleted() {
        return this.completed;
    }

}
