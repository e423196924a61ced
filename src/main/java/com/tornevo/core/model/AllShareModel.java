package com.tornevo.core.model;

import java.io.Serializable;

public class AllShareModel implements Serializable {
    public String securityName;

    public AllShareModel() {
    }

    public String getSecurityName() {
        return this.securityName;
    }

}
