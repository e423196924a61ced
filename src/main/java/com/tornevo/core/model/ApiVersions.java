package com.tornevo.core.model;

import java.io.Serializable;

public class ApiVersions implements Serializable {

    public ApiVersions() {
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public ApiVersions(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14};
    }

}
