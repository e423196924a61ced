package com.tornevo.core.model;

import java.io.Serializable;

public class TopLooser implements Serializable {
    public String ticker_id;

    public TopLooser() {
    }

    public String getTicker_id() {
        return this.ticker_id;
    }

}
