package com.tornevo.core.model;

import java.io.Serializable;

public class SignUpModel implements Serializable {
    public String id;
    public String name;
    public String email;
    public String phone;
    public String username;
    public String state;
    public String district;
    public String appCategory;
    public boolean isTester;
    public String photo;
    public String reportUrl;
    public String cd;
    public String token;

    public SignUpModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getUsername() {
        return this.username;
    }

    public String getState() {
        return this.state;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getAppCategory() {
        return this.appCategory;
    }

    public boolean getIsTester() {
        return this.isTester;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getReportUrl() {
        return this.reportUrl;
    }

    public String getCd() {
        return this.cd;
    }

    public String getToken() {
        return this.token;
    }

}
