package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LivePollOptionModel implements Serializable {
    public String option;
    public ArrayList<Long> correctAnswer;

    public LivePollOptionModel() {
    }

    /** An option's text and the poll's correct answers (option indexes), as read from the live poll node. */
    public LivePollOptionModel(Object option, java.util.List<?> correctAnswer) {
        this.option = option == null ? null : String.valueOf(option);
        if (correctAnswer != null) {
            this.correctAnswer = new ArrayList<>();
            for (Object answer : correctAnswer) {
                if (answer instanceof Number) {
                    this.correctAnswer.add(((Number) answer).longValue());
                }
            }
        }
    }

    public String getOption() {
        return this.option;
    }

    public ArrayList<Long> getCorrectAnswer() {
        return this.correctAnswer;
    }

}
