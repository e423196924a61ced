package com.tornevo.core.model;

import java.io.Serializable;

public class Sections implements Serializable {
    public String TOOLBAR_BROADCAST;

    public Sections() {
    }

    public String getTOOLBAR_BROADCAST() {
        return this.TOOLBAR_BROADCAST;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Sections(String v0, String v1, String v2, String v3) {
        this.defaults = new String[]{v0, v1, v2, v3};
    }

}
