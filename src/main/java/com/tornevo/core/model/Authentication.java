package com.tornevo.core.model;

import java.io.Serializable;

public class Authentication implements Serializable {
    public String ADVANCE_PASSWORD_VALIDATION;
    public String DISTRICT_FIELD_IN_OTP_SIGNUP;
    public String STATE_FIELD_IN_SIGNUP;
    /** "1": the sign-in screen's sign-up link opens the form with extra fields, else the plain sign-up form. */
    public String EXTRA_FIELDS_IN_SIGNUP;

    public Authentication() {
    }

    public String getADVANCE_PASSWORD_VALIDATION() {
        return this.ADVANCE_PASSWORD_VALIDATION;
    }

    public String getDISTRICT_FIELD_IN_OTP_SIGNUP() {
        return this.DISTRICT_FIELD_IN_OTP_SIGNUP;
    }

    public String getSTATE_FIELD_IN_SIGNUP() {
        return this.STATE_FIELD_IN_SIGNUP;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Authentication(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7};
    }

}
