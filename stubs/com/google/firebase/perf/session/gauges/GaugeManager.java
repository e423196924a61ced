// Stand-in for Firebase Performance's GaugeManager: records gauge metadata per session (kept here, as no server is reachable).
package com.google.firebase.perf.session.gauges;

import android.content.Context;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.LinkedHashMap;
import java.util.Map;

public class GaugeManager {

    private static final GaugeManager INSTANCE = new GaugeManager();

    private Context context;
    private final Map<String, ApplicationProcessState> loggedSessions = new LinkedHashMap<>();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initializeGaugeMetadataManager(Context context) {
        this.context = context;
    }

    /** Logs the gauge metadata of a session in the given app state. */
    public static void c(GaugeManager manager, String sessionId, ApplicationProcessState state) {
        synchronized (manager) {
            if (manager.context != null) manager.loggedSessions.put(sessionId, state);
        }
    }

    public synchronized Map<String, ApplicationProcessState> getLoggedSessions() {
        return new LinkedHashMap<>(loggedSessions);
    }
}
