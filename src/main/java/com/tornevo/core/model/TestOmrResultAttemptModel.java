package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrResultAttemptModel implements Serializable {
    public TestOmrSolutionModel solution;
    public AttemptType type;

    public TestOmrResultAttemptModel() {
    }

    public TestOmrSolutionModel getSolution() {
        return this.solution;
    }

    public AttemptType getType() {
        return this.type;
    }

}
