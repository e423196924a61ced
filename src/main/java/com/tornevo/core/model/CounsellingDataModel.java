package com.tornevo.core.model;

import java.io.Serializable;

public class CounsellingDataModel implements Serializable {
    public String CId;
    public String CLink;
    public String CPrice;
    public String CTitle;

    public CounsellingDataModel() {
    }

    public String getCId() {
        return this.CId;
    }

    public String getCLink() {
        return this.CLink;
    }

    public String getCPrice() {
        return this.CPrice;
    }

    public String getCTitle() {
        return this.CTitle;
    }

}
