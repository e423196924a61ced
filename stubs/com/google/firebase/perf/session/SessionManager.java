// Stand-in for Firebase Performance's SessionManager: the current performance session and the gauges started for it.
package com.google.firebase.perf.session;

import android.content.Context;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager(GaugeManager.getInstance());

    private final GaugeManager gaugeManager;
    private PerfSession perfSession = PerfSession.createWithId(null);

    public SessionManager(GaugeManager gaugeManager) {
        this.gaugeManager = gaugeManager;
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized PerfSession perfSession() {
        return perfSession;
    }

    /** Sets up gauges with the app context and logs the session's metadata when it collects gauges. */
    public static void b(SessionManager manager, Context context, PerfSession session) {
        manager.gaugeManager.initializeGaugeMetadataManager(context);
        if (session != null && session.isGaugeAndEventCollectionEnabled()) {
            GaugeManager.c(manager.gaugeManager, session.sessionId(), ApplicationProcessState.FOREGROUND);
        }
    }
}
