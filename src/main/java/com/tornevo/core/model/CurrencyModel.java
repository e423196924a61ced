package com.tornevo.core.model;

import java.io.Serializable;

public class CurrencyModel implements Serializable {
    public String change;
    public String percentChange;
    public String lastPrice;
    public String name;

    public CurrencyModel() {
    }

    public String getChange() {
        return this.change;
    }

    public String getPercentChange() {
        return this.percentChange;
    }

    public String getLastPrice() {
        return this.lastPrice;
    }

    public String getName() {
        return this.name;
    }

}
