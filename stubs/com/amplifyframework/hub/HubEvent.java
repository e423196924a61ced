// Stand-in for Amplify's HubEvent: a named event with optional data.
package com.amplifyframework.hub;

import java.util.UUID;

public final class HubEvent {

    private final UUID eventId;
    private final String name;
    private final Object data;

    public HubEvent(String name, Object data) {
        this.eventId = UUID.randomUUID();
        this.name = name;
        this.data = data;
    }

    public static HubEvent create(String name) {
        return new HubEvent(name, null);
    }

    public UUID getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HubEvent{name='" + name + "', data=" + data + "}";
    }
}
