package com.tornevo.core.model;

import java.io.Serializable;

public class SectionOverviewEntity implements Serializable {
    public String cutOffScore;
    public float correct;
    public long correctAnswerTimeConsumed;
    public int incorrect;
    public String score;
    public String sectionName;
    public long totalTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    public int unattempted;
    public long wrongAnswerTimeConsumed;
    public String sectionId;
    public String total;

    public SectionOverviewEntity() {
    }

    public String getCutOffScore() {
        return this.cutOffScore;
    }

    public float getCorrect() {
        return this.correct;
    }

    public long getCorrectAnswerTimeConsumed() {
        return this.correctAnswerTimeConsumed;
    }

    public int getIncorrect() {
        return this.incorrect;
    }

    public String getScore() {
        return this.score;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public long getTotalTimeConsumed() {
        return this.totalTimeConsumed;
    }

    public long getUnAttemptedAnswerTimeConsumed() {
        return this.unAttemptedAnswerTimeConsumed;
    }

    public int getUnattempted() {
        return this.unattempted;
    }

    public long getWrongAnswerTimeConsumed() {
        return this.wrongAnswerTimeConsumed;
    }

}
