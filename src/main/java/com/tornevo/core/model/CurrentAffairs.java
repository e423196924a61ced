package com.tornevo.core.model;

import java.io.Serializable;

public class CurrentAffairs implements Serializable {
    public String BYTES_CURRENT_AFFAIRS_POSITION;
    public String BYTES_IN_CURRENT_AFFAIRS;
    public String BYTES_IN_CURRENT_AFFAIRS_TITLE;
    public String DAILY_CURRENT_AFFAIRS_POSITION;
    public String DAILY_IN_CURRENT_AFFAIRS;
    public String DAILY_IN_CURRENT_AFFAIRS_TITLE;
    public String MONTHLY_CURRENT_AFFAIRS_POSITION;
    public String MONTHLY_IN_CURRENT_AFFAIRS;
    public String MONTHLY_IN_CURRENT_AFFAIRS_TITLE;
    public String PDF_CURRENT_AFFAIRS_POSITION;
    public String PDF_IN_CURRENT_AFFAIRS;
    public String PDF_IN_CURRENT_AFFAIRS_TITLE;
    public String QUIZ_CURRENT_AFFAIRS_POSITION;
    public String QUIZ_IN_CURRENT_AFFAIRS;
    public String QUIZ_IN_CURRENT_AFFAIRS_TITLE;
    public String VIDEOS_CURRENT_AFFAIRS_POSITION;
    public String VIDEOS_IN_CURRENT_AFFAIRS;
    public String VIDEOS_IN_CURRENT_AFFAIRS_TITLE;

    public CurrentAffairs() {
    }

    public String getBYTES_CURRENT_AFFAIRS_POSITION() {
        return this.BYTES_CURRENT_AFFAIRS_POSITION;
    }

    public String getBYTES_IN_CURRENT_AFFAIRS() {
        return this.BYTES_IN_CURRENT_AFFAIRS;
    }

    public String getBYTES_IN_CURRENT_AFFAIRS_TITLE() {
        return this.BYTES_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getDAILY_CURRENT_AFFAIRS_POSITION() {
        return this.DAILY_CURRENT_AFFAIRS_POSITION;
    }

    public String getDAILY_IN_CURRENT_AFFAIRS() {
        return this.DAILY_IN_CURRENT_AFFAIRS;
    }

    public String getDAILY_IN_CURRENT_AFFAIRS_TITLE() {
        return this.DAILY_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getMONTHLY_CURRENT_AFFAIRS_POSITION() {
        return this.MONTHLY_CURRENT_AFFAIRS_POSITION;
    }

    public String getMONTHLY_IN_CURRENT_AFFAIRS() {
        return this.MONTHLY_IN_CURRENT_AFFAIRS;
    }

    public String getMONTHLY_IN_CURRENT_AFFAIRS_TITLE() {
        return this.MONTHLY_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getPDF_CURRENT_AFFAIRS_POSITION() {
        return this.PDF_CURRENT_AFFAIRS_POSITION;
    }

    public String getPDF_IN_CURRENT_AFFAIRS() {
        return this.PDF_IN_CURRENT_AFFAIRS;
    }

    public String getPDF_IN_CURRENT_AFFAIRS_TITLE() {
        return this.PDF_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getQUIZ_CURRENT_AFFAIRS_POSITION() {
        return this.QUIZ_CURRENT_AFFAIRS_POSITION;
    }

    public String getQUIZ_IN_CURRENT_AFFAIRS() {
        return this.QUIZ_IN_CURRENT_AFFAIRS;
    }

    public String getQUIZ_IN_CURRENT_AFFAIRS_TITLE() {
        return this.QUIZ_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getVIDEOS_CURRENT_AFFAIRS_POSITION() {
        return this.VIDEOS_CURRENT_AFFAIRS_POSITION;
    }

    public String getVIDEOS_IN_CURRENT_AFFAIRS() {
        return this.VIDEOS_IN_CURRENT_AFFAIRS;
    }

    public String getVIDEOS_IN_CURRENT_AFFAIRS_TITLE() {
        return this.VIDEOS_IN_CURRENT_AFFAIRS_TITLE;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public CurrentAffairs(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17};
    }

}
