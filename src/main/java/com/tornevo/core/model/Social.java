package com.tornevo.core.model;

import java.io.Serializable;

public class Social implements Serializable {
    public String BOOKS_DYNAMIC_LINK_SHARING;
    public String CALL_US_IN_HELP_FRAGMENT;
    public String COURSE_DYNAMIC_LINK_SHARING;
    public String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    public String TESTS_DYNAMIC_LINK_SHARING;
    public String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    public String EBOOKS_DYNAMIC_LINK_SHARING;

    public Social() {
    }

    public String getBOOKS_DYNAMIC_LINK_SHARING() {
        return this.BOOKS_DYNAMIC_LINK_SHARING;
    }

    public String getCALL_US_IN_HELP_FRAGMENT() {
        return this.CALL_US_IN_HELP_FRAGMENT;
    }

    public String getCOURSE_DYNAMIC_LINK_SHARING() {
        return this.COURSE_DYNAMIC_LINK_SHARING;
    }

    public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
        return this.TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    }

    public String getTESTS_DYNAMIC_LINK_SHARING() {
        return this.TESTS_DYNAMIC_LINK_SHARING;
    }

    public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
        return this.WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Social(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16};
    }

    public String getEBOOKS_DYNAMIC_LINK_SHARING() {
        return this.EBOOKS_DYNAMIC_LINK_SHARING;
    }

}
