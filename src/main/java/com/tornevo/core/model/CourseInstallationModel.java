package com.tornevo.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    public String insNo;
    public String insIspaid;
    public String insCanselect;
    public String insValidity;
    public String insExpiryDate;
    public String insPrice;

    public CourseInstallationModel() {
    }

    public String getInsNo() {
        return this.insNo;
    }

    public String getInsIspaid() {
        return this.insIspaid;
    }

    public String getInsCanselect() {
        return this.insCanselect;
    }

    public String getInsValidity() {
        return this.insValidity;
    }

    public String getInsExpiryDate() {
        return this.insExpiryDate;
    }

    public String getInsPrice() {
        return this.insPrice;
    }

}
