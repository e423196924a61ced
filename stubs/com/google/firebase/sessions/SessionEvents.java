// Stand-in for Firebase Sessions' SessionEvents: encodes a SessionEvent as the JSON that is sent.
package com.google.firebase.sessions;

import com.google.gson.Gson;

public class SessionEvents {

    /** The shared encoder. */
    public static final SessionEvents b = new SessionEvents();

    private final Gson gson = new Gson();

    /** The event as JSON. */
    public String b(SessionEvent event) {
        return gson.toJson(event);
    }
}
