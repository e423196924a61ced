package com.tornevo.core.model;

public enum NavDrawerType {
    HOME("home"),
    APP_TUTORIAL("app_tutorial"),
    APP_CATEGORY("app_category"),
    DOWNLOADS("downloads"),
    MY_PURCHASES("my_purchases"),
    MY_DOUBTS("my_doubts"),
    TIMETABLE("timetable"),
    STUDENT_PROGRESS_REPORT("student_progress_report"),
    TESTIMONIAL("testimonial"),
    ELIGIBILITY_CALCULATOR("eligibility_calculator"),
    HELP("help"),
    SETTINGS("settings"),
    MY_BOOKS("my_books"),
    RATE("rate"),
    SHARE("share"),
    TERMS_CONDITIONS("terms_conditions"),
    PRIVACY_POLICY("privacy_policy"),
    REFUND_POLICY("refund_policy"),
    REFER_AND_EARN("refer_and_earn"),
    CALL_US("call_us"),
    SOCIAL_HELP("social_help"),
    FEED("feed"),
    SYLLABUS("syllabus"),
    HELP_CHAT("help_chat"),
    LOGOUT("logout");

    private final String type;

    NavDrawerType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
