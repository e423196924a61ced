package com.tornevo.core.model;

public enum PurchaseType {
    Course(10),
    TestSeries(2),
    Store(3),
    FolderCourse(11),
    Counselling(12),
    Cart(13),
    StudyMaterial(4),
    None(0);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public final int getKey() {
        return this.key;
    }
}
