// Stand-in for Google datatransport's EventStore: events waiting to be sent, by transport context.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {

    /** Removes events too old to send; returns how many. */
    int d();

    /** Removes the given events after they were sent. */
    void D(Iterable events);

    /** The events waiting for a context. */
    Iterable Q(TransportContext transportContext);

    /** The contexts with events waiting. */
    Iterable<TransportContext> k0();
}
