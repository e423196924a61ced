package com.tornevo.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    public int insNo;
    public int insIspaid;
    public int insCanselect;
    public String insValidity;
    public String insExpiryDate;
    public double insPrice;

    public CourseInstallationModel() {
    }

    public int getInsNo() {
        return this.insNo;
    }

    public int getInsIspaid() {
        return this.insIspaid;
    }

    public int getInsCanselect() {
        return this.insCanselect;
    }

    public String getInsValidity() {
        return this.insValidity;
    }

    public String getInsExpiryDate() {
        return this.insExpiryDate;
    }

    public double getInsPrice() {
        return this.insPrice;
    }

}
