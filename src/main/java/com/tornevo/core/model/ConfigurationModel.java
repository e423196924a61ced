package com.tornevo.core.model;

import java.io.Serializable;

public class ConfigurationModel implements Serializable {
    public Course course;
    public Basic basic;
    public CurrentAffairs currentAffairs;
    public FilterKey filterKey;
    public Test test;
    public FolderCourse folderCourse;
    public JobAlerts jobAlerts;
    public StudyMaterial studyMaterial;
    public String enableReferEarn;
    public Quiz quiz;
    public Authentication authentication;
    public Social social;
    public String enableCheckVideoLimits;
    public String configurationUpdated;
    public Sections sections;
    public ApiVersions apiVersions;
    public PaidCourse paidCourse;
    public String appName;
    public String slug;
    public boolean showPoweredBy;
    public String version;
    public int minVersion;
    public String updateUrl;
    public String theme;
    public String loginType;
    public boolean forceUpdate;

    public ConfigurationModel() {
    }

    public Course getCourse() {
        return this.course;
    }

    public Basic getBasic() {
        return this.basic;
    }

    public CurrentAffairs getCurrentAffairs() {
        return this.currentAffairs;
    }

    public FilterKey getFilterKey() {
        return this.filterKey;
    }

    public Test getTest() {
        return this.test;
    }

    public FolderCourse getFolderCourse() {
        return this.folderCourse;
    }

    public JobAlerts getJobAlerts() {
        return this.jobAlerts;
    }

    public StudyMaterial getStudyMaterial() {
        return this.studyMaterial;
    }

    public String getEnableReferEarn() {
        return this.enableReferEarn;
    }

    public Quiz getQuiz() {
        return this.quiz;
    }

    public Authentication getAuthentication() {
        return this.authentication;
    }

    public Social getSocial() {
        return this.social;
    }

    public String getEnableCheckVideoLimits() {
        return this.enableCheckVideoLimits;
    }

    public String getConfigurationUpdated() {
        return this.configurationUpdated;
    }

    public Sections getSections() {
        return this.sections;
    }

    public ApiVersions getApiVersions() {
        return this.apiVersions;
    }

    public PaidCourse getPaidCourse() {
        return this.paidCourse;
    }

    public ConfigurationModel(String appName, Authentication authentication, Basic basic, String slug, Course course, CurrentAffairs currentAffairs, boolean showPoweredBy, String version, int minVersion, String updateUrl, JobAlerts jobAlerts, Quiz quiz, String theme, Sections sections, Social social, StudyMaterial studyMaterial, ApiVersions apiVersions, Test test, FilterKey filterKey, String loginType, boolean forceUpdate, PaidCourse paidCourse, FolderCourse folderCourse) {
        this.appName = appName;
        this.authentication = authentication;
        this.basic = basic;
        this.slug = slug;
        this.course = course;
        this.currentAffairs = currentAffairs;
        this.showPoweredBy = showPoweredBy;
        this.version = version;
        this.minVersion = minVersion;
        this.updateUrl = updateUrl;
        this.jobAlerts = jobAlerts;
        this.quiz = quiz;
        this.theme = theme;
        this.sections = sections;
        this.social = social;
        this.studyMaterial = studyMaterial;
        this.apiVersions = apiVersions;
        this.test = test;
        this.filterKey = filterKey;
        this.loginType = loginType;
        this.forceUpdate = forceUpdate;
        this.paidCourse = paidCourse;
        this.folderCourse = folderCourse;
    }

}
