// Stand-in for Firebase Realtime Database's AndroidAppCheckTokenProvider: reads the App Check token from the App Check provider once it is available.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAppCheckTokenProvider implements TokenProvider {

    public final AtomicReference<InteropAppCheckTokenProvider> b = new AtomicReference<>();

    public AndroidAppCheckTokenProvider(Deferred<InteropAppCheckTokenProvider> deferred) {
        deferred.whenAvailable(provider -> b.set(provider.get()));
    }

    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener listener) {
        InteropAppCheckTokenProvider provider = b.get();
        if (provider == null) {
            listener.onSuccess(null);
            return;
        }
        provider.getToken(forceRefresh)
                .addOnSuccessListener(result -> listener.onSuccess(result.b()))
                .addOnFailureListener(e -> listener.onError(e.getMessage()));
    }

    @Override
    public void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener) {
    }
}
