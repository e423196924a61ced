package com.tornevo.core.model;

import java.io.Serializable;

public class InstantDoubtsAnswerModel implements Serializable {

    public InstantDoubtsAnswerModel() {
    }

}
