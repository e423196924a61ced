package com.tornevo.core.model;

import java.io.Serializable;

public class SignInModel implements Serializable {
    public String appCategory;
    public String cd;
    public String district;
    public String email;
    public String id;
    public boolean isTester;
    public String name;
    public String phone;
    public String photo;
    public String referralCode;
    public String reportUrl;
    public String state;
    public String token;
    public String username;

    public SignInModel() {
    }

    public String getAppCategory() {
        return this.appCategory;
    }

    public String getCd() {
        return this.cd;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEmail() {
        return this.email;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsTester() {
        return this.isTester;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getReferralCode() {
        return this.referralCode;
    }

    public String getReportUrl() {
        return this.reportUrl;
    }

    public String getState() {
        return this.state;
    }

    public String getToken() {
        return this.token;
    }

    public String getUsername() {
        return this.username;
    }

}
