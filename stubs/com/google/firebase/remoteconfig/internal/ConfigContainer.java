// Stand-in for Firebase Remote Config's ConfigContainer: one set of parameter values (fetched, active or defaults) and when it was made.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {

    private final Map<String, String> configs;
    private final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
        this.fetchTime = fetchTime;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
