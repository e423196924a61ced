// Stand-in for Firebase Realtime Database's AndroidAuthTokenProvider: reads the auth token from the auth provider once it is available.
package com.google.firebase.database.android;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAuthTokenProvider implements TokenProvider {

    public final Deferred<InternalAuthProvider> a;
    public final AtomicReference<InternalAuthProvider> b = new AtomicReference<>();

    public AndroidAuthTokenProvider(Deferred<InternalAuthProvider> deferred) {
        this.a = deferred;
        deferred.whenAvailable(provider -> b.set(provider.get()));
    }

    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener listener) {
        InternalAuthProvider provider = b.get();
        FirebaseUser user = provider instanceof FirebaseAuth ? ((FirebaseAuth) provider).getCurrentUser() : null;
        if (user == null) {
            listener.onSuccess(null);
            return;
        }
        ((FirebaseAuth) provider).g(user, forceRefresh)
                .addOnSuccessListener(result -> listener.onSuccess(result.getToken()))
                .addOnFailureListener(e -> listener.onError(e.getMessage()));
    }

    @Override
    public void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener) {
        a.whenAvailable(provider -> provider.get().a(new b_2(executorService, listener)));
    }
}
