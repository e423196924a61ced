package com.tornevo.core.model;

import java.io.Serializable;

public class TestAnalysisModel implements Serializable {

    public TestAnalysisModel() {
    }

}
