package com.tornevo.core.model;

public enum SocialLinksType {
    PHONE("phone"),
    WHATSAPP("whatsapp"),
    EMAIL("email"),
    TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
