// Stand-in for Google datatransport's ClientHealthMetricsStore: counts of dropped events, read and reset when they are reported.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {

    /** Resets the counts. */
    void b();

    /** The current metrics. */
    Object e();

    /** Adds dropped events for a log source. */
    void g(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);
}
