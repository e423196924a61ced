// Stand-in for Firebase Remote Config's RemoteConfigComponent: hands out one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {

    public static final String DEFAULT_NAMESPACE = "firebase";

    private static RemoteConfigComponent defaultComponent;

    private final Context context;
    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (RemoteConfigComponent.class) {
            if (defaultComponent == null) defaultComponent = this;
        }
    }

    static synchronized RemoteConfigComponent defaultComponent() {
        if (defaultComponent == null) {
            throw new IllegalStateException("Remote Config is not set up: the default FirebaseApp has not been initialized.");
        }
        return defaultComponent;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = instances.get(namespace);
        if (config == null) {
            config = new FirebaseRemoteConfig(context, namespace);
            instances.put(namespace, config);
        }
        return config;
    }
}
