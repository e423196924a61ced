package com.tornevo.core.model;

import java.io.Serializable;

public class OfflineTestFormModel implements Serializable {
    public String district;
    public String enrolled;
    public String examCenterCity;
    public String language1;
    public String language2;
    public String selectedExam;
    public String selectedOption;
    public String tehsil;
    public String dob;
    public String testSeriesID;
    public String fullName;
    public String mobile;
    public String email;
    public String careOf;
    public String address;

    public OfflineTestFormModel() {
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEnrolled() {
        return this.enrolled;
    }

    public String getExamCenterCity() {
        return this.examCenterCity;
    }

    public String getLanguage1() {
        return this.language1;
    }

    public String getLanguage2() {
        return this.language2;
    }

    public String getSelectedExam() {
        return this.selectedExam;
    }

    public String getSelectedOption() {
        return this.selectedOption;
    }

    public String getTehsil() {
        return this.tehsil;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
