// Stand-in for Firebase Sessions' EventGDTLogger: hands encoded session events to the transport (kept here, as no server is reachable).
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EventGDTLogger {

    public static final String AQS_LOG_SOURCE = "FIREBASE_APPQUALITY_SESSION";

    private final List<byte[]> sent = new ArrayList<>();

    public synchronized void log(SessionEvent event) {
        sent.add(SessionEvents.b.b(event).getBytes(StandardCharsets.UTF_8));
    }

    public synchronized List<byte[]> getSentEvents() {
        return new ArrayList<>(sent);
    }
}
