// Stand-in for Firebase Remote Config's interop interface offered to other Firebase SDKs (Crashlytics asks it to start reporting rollouts).
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {

    /** Starts telling subscribers of active rollouts. */
    void a();
}
