// Stand-in for Google datatransport's SynchronizationGuard: runs a piece of work while holding the event store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }

    /** Runs the section under the lock and returns its result. */
    <T> T c(CriticalSection<T> section);
}
