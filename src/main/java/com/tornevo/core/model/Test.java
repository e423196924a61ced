package com.tornevo.core.model;

import java.io.Serializable;

public class Test implements Serializable {
    public String APLHABETIC_TEST_OPTIONS;
    public String APP_DETAILS_IN_RESULT;
    public String COMBINED_IN_RESULT;
    public String ENABLE_MY_TEST_SERIES;
    public String MATHS_VIEW_ENABLED;
    public String PHOTO_IN_TOP_SCORERS;
    public String PREVIOUS_YEAR_IN_TEST_SERIES;
    public String SHOW_REPORT_IN_FULL_SOLUTION;
    public String SHOW_TEST_RESULT_SHARE;
    public String SHOW_TEST_SERIES_PRICE;
    public String TELEGRAM_IN_TEST_SERIES;
    public String TEST_PDF_TITLE;
    public String TEST_SERIES_VIEW_DEMO;
    public String TEST_SUBJECTIVE_TITLE;
    public String TEST_TELEGRAM_TITLE;
    public String TEST_TITLE_TITLE;
    public String TOP_SCORERS_ENABLED;
    public String WEBVIEW_WIDE_VIEWPORT;
    public String HIDE_TEST_BUTTONS_ON_LOCK;
    public String HIDE_TEST_SUBJECTIVE_RESULT_DATE;

    public Test() {
    }

    public String getAPLHABETIC_TEST_OPTIONS() {
        return this.APLHABETIC_TEST_OPTIONS;
    }

    public String getAPP_DETAILS_IN_RESULT() {
        return this.APP_DETAILS_IN_RESULT;
    }

    public String getCOMBINED_IN_RESULT() {
        return this.COMBINED_IN_RESULT;
    }

    public String getENABLE_MY_TEST_SERIES() {
        return this.ENABLE_MY_TEST_SERIES;
    }

    public String getMATHS_VIEW_ENABLED() {
        return this.MATHS_VIEW_ENABLED;
    }

    public String getPHOTO_IN_TOP_SCORERS() {
        return this.PHOTO_IN_TOP_SCORERS;
    }

    public String getPREVIOUS_YEAR_IN_TEST_SERIES() {
        return this.PREVIOUS_YEAR_IN_TEST_SERIES;
    }

    public String getSHOW_REPORT_IN_FULL_SOLUTION() {
        return this.SHOW_REPORT_IN_FULL_SOLUTION;
    }

    public String getSHOW_TEST_RESULT_SHARE() {
        return this.SHOW_TEST_RESULT_SHARE;
    }

    public String getSHOW_TEST_SERIES_PRICE() {
        return this.SHOW_TEST_SERIES_PRICE;
    }

    public String getTELEGRAM_IN_TEST_SERIES() {
        return this.TELEGRAM_IN_TEST_SERIES;
    }

    public String getTEST_PDF_TITLE() {
        return this.TEST_PDF_TITLE;
    }

    public String getTEST_SERIES_VIEW_DEMO() {
        return this.TEST_SERIES_VIEW_DEMO;
    }

    public String getTEST_SUBJECTIVE_TITLE() {
        return this.TEST_SUBJECTIVE_TITLE;
    }

    public String getTEST_TELEGRAM_TITLE() {
        return this.TEST_TELEGRAM_TITLE;
    }

    public String getTEST_TITLE_TITLE() {
        return this.TEST_TITLE_TITLE;
    }

    public String getTOP_SCORERS_ENABLED() {
        return this.TOP_SCORERS_ENABLED;
    }

    public String getWEBVIEW_WIDE_VIEWPORT() {
        return this.WEBVIEW_WIDE_VIEWPORT;
    }

    public String getHIDE_TEST_BUTTONS_ON_LOCK() {
        return this.HIDE_TEST_BUTTONS_ON_LOCK;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Test(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19, String v20, String v21, String v22, String v23, String v24, String v25, String v26, String v27, String v28, String v29, String v30, String v31, String v32, String v33) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33};
    }

    public String getHIDE_TEST_SUBJECTIVE_RESULT_DATE() {
        return this.HIDE_TEST_SUBJECTIVE_RESULT_DATE;
    }

}
