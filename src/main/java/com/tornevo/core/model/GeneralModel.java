package com.tornevo.core.model;

import java.io.Serializable;

public class GeneralModel implements Serializable {
    public String aadharImage;
    public Integer aadharStatus;
    @com.google.gson.annotations.SerializedName("info_3")
    public String infoThree;
    public String district;
    @com.google.gson.annotations.SerializedName("info_1")
    public String infoOne;
    @com.google.gson.annotations.SerializedName("info_2")
    public String infoTwo;
    @com.google.gson.annotations.SerializedName("info_5")
    public String infofive;
    @com.google.gson.annotations.SerializedName("info_4")
    public String infofour;
    public String password;
    public String state;
    public String email;
    public String id;
    public String name;
    public String phone;
    public String username;
    public String referCredits;
    public boolean blank;

    public GeneralModel() {
    }

    public String getReferCredits() {
        return this.referCredits;
    }

    public String getAadharImage() {
        return this.aadharImage;
    }

    public Integer getAadharStatus() {
        return this.aadharStatus;
    }

    public String getInfoThree() {
        return this.infoThree;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getInfoOne() {
        return this.infoOne;
    }

    public String getInfoTwo() {
        return this.infoTwo;
    }

    public String getInfofive() {
        return this.infofive;
    }

    public String getInfofour() {
        return this.infofour;
    }

    public String getPassword() {
        return this.password;
    }

    public String getState() {
        return this.state;
    }

    public String getEmail() {
        return this.email;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isBlank() {
        return this.blank;
    }

}
