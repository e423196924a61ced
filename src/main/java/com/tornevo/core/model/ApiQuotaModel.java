package com.tornevo.core.model;

import java.io.Serializable;

public class ApiQuotaModel implements Serializable {

    public ApiQuotaModel() {
    }

}
