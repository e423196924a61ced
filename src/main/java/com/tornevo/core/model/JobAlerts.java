package com.tornevo.core.model;

import java.io.Serializable;

public class JobAlerts implements Serializable {
    public String JOB_ALERT_ADMIT_CARD_POSITION;
    public String JOB_ALERT_ADMIT_CARD_TITLE;
    public String JOB_ALERT_RESULT_POSITION;
    public String JOB_ALERT_RESULT_TITLE;
    public String JOB_ALERT_REVERSE_TAB;
    public String JOB_ALERT_SYLLABUS_POSITION;
    public String JOB_ALERT_SYLLABUS_TITLE;
    public String JOB_ALERT_VACANCY_POSITION;
    public String JOB_ALERT_VACANCY_TITLE;
    public String SHOW_JOB_ALERT_ADMIT_CARD;
    public String SHOW_JOB_ALERT_RESULT;
    public String SHOW_JOB_ALERT_SYLLABUS;
    public String SHOW_JOB_ALERT_VACANCY;

    public JobAlerts() {
    }

    public String getJOB_ALERT_ADMIT_CARD_POSITION() {
        return this.JOB_ALERT_ADMIT_CARD_POSITION;
    }

    public String getJOB_ALERT_ADMIT_CARD_TITLE() {
        return this.JOB_ALERT_ADMIT_CARD_TITLE;
    }

    public String getJOB_ALERT_RESULT_POSITION() {
        return this.JOB_ALERT_RESULT_POSITION;
    }

    public String getJOB_ALERT_RESULT_TITLE() {
        return this.JOB_ALERT_RESULT_TITLE;
    }

    public String getJOB_ALERT_REVERSE_TAB() {
        return this.JOB_ALERT_REVERSE_TAB;
    }

    public String getJOB_ALERT_SYLLABUS_POSITION() {
        return this.JOB_ALERT_SYLLABUS_POSITION;
    }

    public String getJOB_ALERT_SYLLABUS_TITLE() {
        return this.JOB_ALERT_SYLLABUS_TITLE;
    }

    public String getJOB_ALERT_VACANCY_POSITION() {
        return this.JOB_ALERT_VACANCY_POSITION;
    }

    public String getJOB_ALERT_VACANCY_TITLE() {
        return this.JOB_ALERT_VACANCY_TITLE;
    }

    public String getSHOW_JOB_ALERT_ADMIT_CARD() {
        return this.SHOW_JOB_ALERT_ADMIT_CARD;
    }

    public String getSHOW_JOB_ALERT_RESULT() {
        return this.SHOW_JOB_ALERT_RESULT;
    }

    public String getSHOW_JOB_ALERT_SYLLABUS() {
        return this.SHOW_JOB_ALERT_SYLLABUS;
    }

    public String getSHOW_JOB_ALERT_VACANCY() {
        return this.SHOW_JOB_ALERT_VACANCY;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public JobAlerts(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12};
    }

}
