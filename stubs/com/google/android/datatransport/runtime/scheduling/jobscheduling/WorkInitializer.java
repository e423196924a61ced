// Stand-in for Google datatransport's WorkInitializer: at start-up, schedules an upload for every context that still has events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class WorkInitializer {

    public final Executor a;
    public final EventStore b;
    public final WorkScheduler c;
    public final SynchronizationGuard d;

    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.a = executor;
        this.b = store;
        this.c = scheduler;
        this.d = guard;
    }

    public void ensureContextsScheduled() {
        a.execute(() -> d.c(() -> {
            for (TransportContext context : b.k0()) c.a(context, 1);
            return null;
        }));
    }
}
