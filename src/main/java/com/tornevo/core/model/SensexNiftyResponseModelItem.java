package com.tornevo.core.model;

import java.io.Serializable;

public class SensexNiftyResponseModelItem implements Serializable {
    public String today_value;
    public String title;
    public String value;

    public SensexNiftyResponseModelItem() {
    }

    public String getToday_value() {
        return this.today_value;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

}
