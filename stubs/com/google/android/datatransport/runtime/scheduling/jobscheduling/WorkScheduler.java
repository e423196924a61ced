// Stand-in for Google datatransport's WorkScheduler: arranges an upload attempt for a transport context.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {

    /** Schedules an upload for the context; attemptNumber counts retries from 1. */
    void a(TransportContext transportContext, int attemptNumber);
}
