// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy: answers for the NDK reporter, which arrives later or never.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy implements CrashlyticsNativeComponent {

    /** Session files when no native reporter is present: none. */
    public static final NativeSessionFileProvider c = () -> null;

    public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>();

    public CrashlyticsNativeComponentDeferredProxy(Deferred<CrashlyticsNativeComponent> deferred) {
        deferred.whenAvailable(provider -> {
            Logger.b.a(3);
            b.set(provider.get());
        });
    }

    @Override
    public boolean hasCrashDataForSession(String sessionId) {
        CrashlyticsNativeComponent component = b.get();
        return component != null && component.hasCrashDataForSession(sessionId);
    }

    @Override
    public NativeSessionFileProvider getSessionFileProvider(String sessionId) {
        CrashlyticsNativeComponent component = b.get();
        return component == null ? c : component.getSessionFileProvider(sessionId);
    }
}
