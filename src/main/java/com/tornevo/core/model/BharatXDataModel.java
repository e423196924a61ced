package com.tornevo.core.model;

import java.io.Serializable;

public class BharatXDataModel implements Serializable {
    public String redirectUrl;

    public BharatXDataModel() {
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

}
