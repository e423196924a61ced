package com.tornevo.core.model;

import java.io.Serializable;

public class AllShareModel implements Serializable {
    public String securityName;
    public String ticker_id;
    public String exchange;

    public AllShareModel() {
    }

    public String getSecurityName() {
        return this.securityName;
    }

    public String getTicker_id() {
        return this.ticker_id;
    }

    public String getExchange() {
        return this.exchange;
    }

}
