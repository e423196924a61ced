// Stand-in for Google datatransport's Uploader: sends stored events for a context and records dropped ones; no backend is reachable, so it keeps them stored.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class Uploader {

    public final EventStore c;
    public final WorkScheduler d;
    public final SynchronizationGuard h;
    public final ClientHealthMetricsStore i;

    public Uploader(EventStore store, WorkScheduler scheduler, SynchronizationGuard guard, ClientHealthMetricsStore metrics) {
        this.c = store;
        this.d = scheduler;
        this.h = guard;
        this.i = metrics;
    }

    /** One upload attempt: the backend cannot be reached, so events stay stored and the next attempt is scheduled. */
    public void upload(TransportContext context, int attemptNumber) {
        Iterable events = h.c(() -> c.Q(context));
        if (events.iterator().hasNext()) d.a(context, attemptNumber + 1);
    }
}
