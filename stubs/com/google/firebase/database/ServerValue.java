// Stand-in for Firebase Realtime Database's ServerValue: the placeholder a write turns into the current time in milliseconds.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.unmodifiableMap(timestampMarker());

    public static final Map<String, String> a = TIMESTAMP;

    private static Map<String, String> timestampMarker() {
        Map<String, String> marker = new HashMap<>();
        marker.put(".sv", "timestamp");
        return marker;
    }

    static boolean isTimestamp(Object value) {
        if (!(value instanceof Map)) return false;
        Map<?, ?> map = (Map<?, ?>) value;
        return map.size() == 1 && "timestamp".equals(map.get(".sv"));
    }
}
