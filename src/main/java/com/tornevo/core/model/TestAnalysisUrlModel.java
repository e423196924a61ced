package com.tornevo.core.model;

import java.io.Serializable;

public class TestAnalysisUrlModel implements Serializable {

    public TestAnalysisUrlModel() {
    }

}
