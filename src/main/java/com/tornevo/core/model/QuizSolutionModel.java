package com.tornevo.core.model;

import java.io.Serializable;

public class QuizSolutionModel implements Serializable {

    public QuizSolutionModel() {
    }

}
