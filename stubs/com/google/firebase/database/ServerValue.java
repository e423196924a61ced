// Stand-in for Firebase Realtime Database's ServerValue: the placeholders a write turns into the current time in milliseconds or an incremented count.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.unmodifiableMap(timestampMarker());

    private static Map<String, String> timestampMarker() {
        Map<String, String> marker = new HashMap<>();
        marker.put(".sv", "timestamp");
        return marker;
    }

    /** The placeholder a write turns into the stored number plus delta (0 when none is stored). */
    public static Map<String, Object> increment(long delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }

    static Long incrementOf(Object value) {
        Object marker = value instanceof Map ? ((Map<?, ?>) value).get(".sv") : null;
        Object delta = marker instanceof Map ? ((Map<?, ?>) marker).get("increment") : null;
        return delta instanceof Number ? ((Number) delta).longValue() : null;
    }

    static boolean isTimestamp(Object value) {
        if (!(value instanceof Map)) return false;
        Map<?, ?> map = (Map<?, ?>) value;
        return map.size() == 1 && "timestamp".equals(map.get(".sv"));
    }
}
