package com.tornevo.core.model;

import java.io.Serializable;

public class Quiz implements Serializable {
    public String MANDATORY_QUIZ_SELECTION;
    public String QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    public String QUIZ_POSITIVE_NEGATIVE_MARKS;
    public String QUIZ_RANK_ENABLED;
    public String QUIZ_READ_MORE_QUESTION;
    public String QUIZ_SHOW_ACCURACY;
    public String QUIZ_SOLUTIONS_ENABLED;
    public String QUIZ_TOP_SCORER;
    public String SHOW_CLEAR_ATTEMPT;
    public String SHOW_LATEST_TAB_IN_QUIZ;
    public String SHOW_QUIZ_NAVIGATION;
    public String SHOW_QUIZ_SKIP_BUTTON;

    public Quiz() {
    }

    public String getMANDATORY_QUIZ_SELECTION() {
        return this.MANDATORY_QUIZ_SELECTION;
    }

    public String getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY() {
        return this.QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    }

    public String getQUIZ_POSITIVE_NEGATIVE_MARKS() {
        return this.QUIZ_POSITIVE_NEGATIVE_MARKS;
    }

    public String getQUIZ_RANK_ENABLED() {
        return this.QUIZ_RANK_ENABLED;
    }

    public String getQUIZ_READ_MORE_QUESTION() {
        return this.QUIZ_READ_MORE_QUESTION;
    }

    public String getQUIZ_SHOW_ACCURACY() {
        return this.QUIZ_SHOW_ACCURACY;
    }

    public String getQUIZ_SOLUTIONS_ENABLED() {
        return this.QUIZ_SOLUTIONS_ENABLED;
    }

    public String getQUIZ_TOP_SCORER() {
        return this.QUIZ_TOP_SCORER;
    }

    public String getSHOW_CLEAR_ATTEMPT() {
        return this.SHOW_CLEAR_ATTEMPT;
    }

    public String getSHOW_LATEST_TAB_IN_QUIZ() {
        return this.SHOW_LATEST_TAB_IN_QUIZ;
    }

    public String getSHOW_QUIZ_NAVIGATION() {
        return this.SHOW_QUIZ_NAVIGATION;
    }

    public String getSHOW_QUIZ_SKIP_BUTTON() {
        return this.SHOW_QUIZ_SKIP_BUTTON;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Quiz(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11};
    }

}
