// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent: the NDK crash reporter, when one is present.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {

    boolean hasCrashDataForSession(String sessionId);

    NativeSessionFileProvider getSessionFileProvider(String sessionId);
}
