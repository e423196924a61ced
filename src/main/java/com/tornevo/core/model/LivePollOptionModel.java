package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LivePollOptionModel implements Serializable {
    public String option;
    public ArrayList<Long> correctAnswer;

    public LivePollOptionModel() {
    }

    public String getOption() {
        return this.option;
    }

    public ArrayList<Long> getCorrectAnswer() {
        return this.correctAnswer;
    }

}
