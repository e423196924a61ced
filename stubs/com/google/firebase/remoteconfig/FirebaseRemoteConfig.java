// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): the Remote Config server is not reachable, so a fetch finds nothing new and every parameter answers the default it was given (or the type's zero value).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0d;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    /** The executor setting-changes run on. */
    public final Executor b;

    public final String namespace;
    public final ConfigFetchHandler g;
    public final ConfigMetadataClient h;

    private ConfigContainer defaults = new ConfigContainer(new HashMap<>(), new Date(0L));
    private ConfigContainer activated = new ConfigContainer(new HashMap<>(), new Date(0L));
    private ConfigContainer fetched;

    FirebaseRemoteConfig(Context context, String namespace) {
        this.namespace = namespace;
        this.b = Executors.newSingleThreadExecutor();
        SharedPreferences prefs = context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE);
        this.h = new ConfigMetadataClient(prefs);
        this.g = new ConfigFetchHandler(h);
    }

    public static FirebaseRemoteConfig getInstance() {
        return RemoteConfigComponent.defaultComponent().get(RemoteConfigComponent.DEFAULT_NAMESPACE);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(b, () -> {
            h.setConfigSettings(settings);
            return null;
        });
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
            Object v = e.getValue();
            values.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
        }
        defaults = new ConfigContainer(values, new Date(0L));
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(h.getMinimumFetchIntervalInSeconds());
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return g.fetch(minimumFetchIntervalInSeconds).onSuccessTask(response -> {
            synchronized (this) {
                if (response != null && response.getFetchedConfigs() != null) fetched = response.getFetchedConfigs();
            }
            return Tasks.forResult(null);
        });
    }

    /** Makes fetched values active; true when there were any to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || (activated != null && !fetched.getFetchTime().after(activated.getFetchTime()))) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(ignored -> activate());
    }

    /** Same as {@link #fetchAndActivate()}. */
    public Task<Boolean> b() {
        return fetchAndActivate();
    }

    private synchronized String value(String key) {
        String v = activated.getConfigs().get(key);
        return v != null ? v : defaults.getConfigs().get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    public long getLong(String key) {
        String v = value(key);
        if (v != null) {
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException ignored) {
                // Not a long: the zero value.
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        String v = value(key);
        if (v != null) {
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException ignored) {
                // Not a double: the zero value.
            }
        }
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        if (v != null) {
            if (TRUE.matcher(v).matches()) return true;
            if (FALSE.matcher(v).matches()) return false;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
