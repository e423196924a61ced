// Stand-in for Firebase Performance's PerfSession: one performance session and whether gauges are collected for it.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {

    private final String sessionId;
    private final long creationTimeMillis;
    private boolean gaugeAndEventCollectionEnabled;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
        this.creationTimeMillis = System.currentTimeMillis();
    }

    public static PerfSession createWithId(String sessionId) {
        return new PerfSession(sessionId == null ? UUID.randomUUID().toString().replace("-", "") : sessionId);
    }

    public String sessionId() {
        return sessionId;
    }

    public long getCreationTimeMillis() {
        return creationTimeMillis;
    }

    public boolean isGaugeAndEventCollectionEnabled() {
        return gaugeAndEventCollectionEnabled;
    }

    public void setGaugeAndEventCollectionEnabled(boolean enabled) {
        this.gaugeAndEventCollectionEnabled = enabled;
    }
}
