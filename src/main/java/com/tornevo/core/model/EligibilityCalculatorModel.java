package com.tornevo.core.model;

import java.io.Serializable;

public class EligibilityCalculatorModel implements Serializable {

    public EligibilityCalculatorModel() {
    }

    /** The candidate's answers: the state chosen and the attempts made so far. */
    public String state;
    public String attemptHistory;
    /** The candidate's date of birth, as picked. */
    public String dob;

    public String getDob() {
        return this.dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAttemptHistory() {
        return this.attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    @Override
    public String toString() {
        return "EligibilityCalculatorModel(state=" + this.state + ", attemptHistory=" + this.attemptHistory + ")";
    }

}
