// Stand-in for Firebase Sessions' SessionEvent: one session-start event as it is reported.
package com.google.firebase.sessions;

public class SessionEvent {

    public final String eventType;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;

    public SessionEvent(String eventType, String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
    }
}
