// Stand-in for Firebase Remote Config's ConfigFetchHandler: decides whether a fetch is due; the Remote Config server is not reachable, so a due fetch finds no new values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConfigFetchHandler {

    /** Backoff steps in minutes after repeated fetch failures. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient h;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.h = metadataClient;
    }

    public Task<FetchResponse> fetch() {
        return fetch(h.getMinimumFetchIntervalInSeconds());
    }

    public Task<FetchResponse> fetch(long minimumFetchIntervalInSeconds) {
        return b(Tasks.forResult(null), minimumFetchIntervalInSeconds, Collections.emptyMap());
    }

    /** Uses what is stored while the last fetch is younger than the interval; otherwise fetches, which finds nothing new. */
    public Task<FetchResponse> b(Task cachedFetchConfigsTask, long minimumFetchIntervalInSeconds, Map customFetchHeaders) {
        Date now = new Date(System.currentTimeMillis());
        Object cached = cachedFetchConfigsTask.isSuccessful() ? cachedFetchConfigsTask.getResult() : null;
        Date last = h.getLastSuccessfulFetchTime();
        if (cached instanceof ConfigContainer && last.getTime() >= 0
                && now.getTime() < last.getTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(FetchResponse.forLocalStorageUsed(now));
        }
        h.updateLastFetchAsSucceeded(now);
        return Tasks.forResult(FetchResponse.forBackendHasNoUpdates(now));
    }

    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int BACKEND_HAS_NO_UPDATES = 1;
        public static final int LOCAL_STORAGE_USED = 2;

        private final Date fetchTime;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        private FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public static FetchResponse forBackendUpdatesFetched(ConfigContainer configs) {
            return new FetchResponse(configs.getFetchTime(), BACKEND_UPDATES_FETCHED, configs);
        }

        public static FetchResponse forBackendHasNoUpdates(Date fetchTime) {
            return new FetchResponse(fetchTime, BACKEND_HAS_NO_UPDATES, null);
        }

        public static FetchResponse forLocalStorageUsed(Date fetchTime) {
            return new FetchResponse(fetchTime, LOCAL_STORAGE_USED, null);
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }
}
