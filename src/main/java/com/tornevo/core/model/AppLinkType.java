package com.tornevo.core.model;

public enum AppLinkType {
    Course("course"),
    FolderCourse("folder_course"),
    TestSeries("test_series"),
    Pdf("pdf"),
    Book("book"),
    DailyQuiz("daily_quiz");

    private final String key;

    AppLinkType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
