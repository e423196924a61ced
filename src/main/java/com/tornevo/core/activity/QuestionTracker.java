package com.tornevo.core.activity;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the options marked per question of a running test and enforces the test's cap on answered questions. */
public class QuestionTracker {
    public int maxQuestionCount;
    public final Map<String, Set<Integer>> selectedOptions = new HashMap<>();

    public QuestionTracker() {
    }

    public QuestionTracker(int maxQuestionCount) {
        this.maxQuestionCount = maxQuestionCount;
    }

    /** True when the cap is reached and this question is not one of those already answered. */
    public boolean checkMaxQuestionCount(String questionNumber) {
        if (this.maxQuestionCount <= 0) {
            return false;
        }
        Set<Integer> options = this.selectedOptions.get(questionNumber);
        if (options != null && !options.isEmpty()) {
            return false;
        }
        int answered = 0;
        for (Set<Integer> set : this.selectedOptions.values()) {
            if (!set.isEmpty()) {
                answered++;
            }
        }
        return answered >= this.maxQuestionCount;
    }

    public void updateOptionState(String questionNumber, int optionNumber, boolean selected) {
        Set<Integer> options = this.selectedOptions.get(questionNumber);
        if (options == null) {
            options = new LinkedHashSet<>();
            this.selectedOptions.put(questionNumber, options);
        }
        if (selected) {
            options.add(optionNumber);
        } else {
            options.remove(optionNumber);
        }
    }
}
