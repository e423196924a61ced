package com.tornevo.core.model;

import java.io.Serializable;

public class NewSignUpPostModel implements Serializable {
    public String email;
    public String password;
    public String phone;
    public String bio;
    public String state;
    public String city;
    public String college;
    public String reference;
    public String height;
    public String weight;
    public String dob;

    public NewSignUpPostModel() {
    }

    public NewSignUpPostModel(String email, String password, String phone, String bio, String state, String city, String college, String reference, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.bio = bio;
        this.state = state;
        this.city = city;
        this.college = college;
        this.reference = reference;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

}
