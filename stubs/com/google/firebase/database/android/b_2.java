// Stand-in for Firebase Realtime Database's ID-token listener: passes each new auth token to a TokenChangeListener on the given executor.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ExecutorService;

public final class b_2 implements IdTokenListener {

    public final ExecutorService a;
    public final TokenProvider.TokenChangeListener b;

    public b_2(ExecutorService executorService, TokenProvider.TokenChangeListener listener) {
        this.a = executorService;
        this.b = listener;
    }

    @Override
    public void onIdTokenChanged(String token) {
        a.execute(() -> b.onTokenChange(token));
    }
}
