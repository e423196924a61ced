package com.tornevo.core.model;

import java.io.Serializable;

public class TopLooser implements Serializable {
    public String PChange;
    public String change;
    public String ticker_id;
    public String LTP;
    public String title;

    public TopLooser() {
    }

    public String getTicker_id() {
        return this.ticker_id;
    }

    public String getPChange() {
        return this.PChange;
    }

    public String getChange() {
        return this.change;
    }

    public String getLTP() {
        return this.LTP;
    }

    public String getTitle() {
        return this.title;
    }

}
