package com.tornevo.core.model;

public enum TestUiTypes {
    DEFAULT("default"),
    CTET("ctet"),
    GATE("gate"),
    KVS("kvs");

    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
