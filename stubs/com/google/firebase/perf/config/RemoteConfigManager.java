// Stand-in for Firebase Performance's RemoteConfigManager: tracks its Remote Config fetches (started, succeeded, failed).
package com.google.firebase.perf.config;

public class RemoteConfigManager {

    public static final long MIN_FETCH_INTERVAL_MILLIS = 12 * 60 * 60 * 1000L;

    private boolean fetchInProgress;
    private long lastFetchTimeMillis;
    private Boolean lastActivated;
    private Exception lastError;

    public synchronized boolean startFetch() {
        long now = System.currentTimeMillis();
        if (fetchInProgress || (lastFetchTimeMillis > 0 && now - lastFetchTimeMillis < MIN_FETCH_INTERVAL_MILLIS)) return false;
        fetchInProgress = true;
        lastFetchTimeMillis = now;
        return true;
    }

    /** A fetch finished; activated tells whether new values became active. */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        synchronized (manager) {
            manager.fetchInProgress = false;
            manager.lastActivated = activated;
            manager.lastError = null;
        }
    }

    /** A fetch failed; the next one may start at once. */
    public static void b(RemoteConfigManager manager, Exception error) {
        synchronized (manager) {
            manager.fetchInProgress = false;
            manager.lastFetchTimeMillis = 0L;
            manager.lastError = error;
        }
    }

    public synchronized Boolean getLastActivated() {
        return lastActivated;
    }

    public synchronized Exception getLastError() {
        return lastError;
    }
}
