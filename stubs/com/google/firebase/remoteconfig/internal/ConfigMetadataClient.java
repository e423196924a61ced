// Stand-in for Firebase Remote Config's ConfigMetadataClient: fetch settings and fetch history kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Date;

public class ConfigMetadataClient {

    /** The backoff end time meaning "no backoff". */
    public static final Date f = new Date(-1L);

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public final SharedPreferences a;
    public final Object b = new Object();
    public final Object c = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        synchronized (b) {
            a.edit()
                    .putLong("fetch_timeout_in_seconds", settings.getFetchTimeoutInSeconds())
                    .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                    .apply();
        }
    }

    public long getMinimumFetchIntervalInSeconds() {
        return a.getLong("minimum_fetch_interval_in_seconds", FirebaseRemoteConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
    }

    public int getLastFetchStatus() {
        return a.getInt("last_fetch_status", LAST_FETCH_STATUS_NO_FETCH_YET);
    }

    public Date getLastSuccessfulFetchTime() {
        return new Date(a.getLong("last_fetch_time_in_millis", -1L));
    }

    public void updateLastFetchAsSucceeded(Date fetchTime) {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_SUCCESS).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
        }
    }

    /** Records how many realtime streams failed in a row and until when reconnecting waits. */
    public void d(int numFailedStreams, Date backoffEndTime) {
        synchronized (c) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams).putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime()).apply();
        }
    }

    public int getNumFailedRealtimeStreams() {
        return a.getInt("num_failed_realtime_streams", 0);
    }

    public Date getRealtimeBackoffEndTime() {
        return new Date(a.getLong("realtime_backoff_end_time_in_millis", -1L));
    }
}
