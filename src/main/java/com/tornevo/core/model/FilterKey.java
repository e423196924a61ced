package com.tornevo.core.model;

import java.io.Serializable;

public class FilterKey implements Serializable {
    public String FOLDER_COURSES_FILTER_EIGHT_KEY;
    public String FOLDER_COURSES_FILTER_FIVE_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_FIVE_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_FOUR_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_ONE_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_SIX_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_THREE_KEY;
    public String FOLDER_COURSES_FILTER_FOLDER_TWO_KEY;
    public String FOLDER_COURSES_FILTER_FOUR_KEY;
    public String FOLDER_COURSES_FILTER_ONE_KEY;
    public String FOLDER_COURSES_FILTER_SEVEN_KEY;
    public String FOLDER_COURSES_FILTER_SIX_KEY;
    public String FOLDER_COURSES_FILTER_THREE_KEY;
    public String FOLDER_COURSES_FILTER_TWO_KEY;
    public String PAID_COURSES_FILTER_FOUR_KEY;
    public String PAID_COURSES_FILTER_ONE_KEY;
    public String PAID_COURSES_FILTER_THREE_KEY;
    public String PAID_COURSES_FILTER_TWO_KEY;
    public String MAIN_TILE_FILTER_KEY;
    public String SECONDARY_MAIN_TILE_FILTER_KEY;

    public String getSECONDARY_MAIN_TILE_FILTER_KEY() {
        return this.SECONDARY_MAIN_TILE_FILTER_KEY;
    }

    public FilterKey() {
    }

    public String getFOLDER_COURSES_FILTER_EIGHT_KEY() {
        return this.FOLDER_COURSES_FILTER_EIGHT_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FIVE_KEY() {
        return this.FOLDER_COURSES_FILTER_FIVE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_FIVE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_FOUR_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_ONE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_SIX_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_THREE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY() {
        return this.FOLDER_COURSES_FILTER_FOLDER_TWO_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOUR_KEY() {
        return this.FOLDER_COURSES_FILTER_FOUR_KEY;
    }

    public String getFOLDER_COURSES_FILTER_ONE_KEY() {
        return this.FOLDER_COURSES_FILTER_ONE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_SEVEN_KEY() {
        return this.FOLDER_COURSES_FILTER_SEVEN_KEY;
    }

    public String getFOLDER_COURSES_FILTER_SIX_KEY() {
        return this.FOLDER_COURSES_FILTER_SIX_KEY;
    }

    public String getFOLDER_COURSES_FILTER_THREE_KEY() {
        return this.FOLDER_COURSES_FILTER_THREE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_TWO_KEY() {
        return this.FOLDER_COURSES_FILTER_TWO_KEY;
    }

    public String getPAID_COURSES_FILTER_FOUR_KEY() {
        return this.PAID_COURSES_FILTER_FOUR_KEY;
    }

    public String getPAID_COURSES_FILTER_ONE_KEY() {
        return this.PAID_COURSES_FILTER_ONE_KEY;
    }

    public String getPAID_COURSES_FILTER_THREE_KEY() {
        return this.PAID_COURSES_FILTER_THREE_KEY;
    }

    public String getPAID_COURSES_FILTER_TWO_KEY() {
        return this.PAID_COURSES_FILTER_TWO_KEY;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public FilterKey(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19, String v20, String v21, String v22) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22};
    }

}
