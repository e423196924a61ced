// Stand-in for Firebase Realtime Database's internal TokenProvider: where the database client gets the auth/app-check token it would send, and hears of token changes.
package com.google.firebase.database.core;

import java.util.concurrent.ExecutorService;

public interface TokenProvider {

    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    interface TokenChangeListener {
        void onTokenChange(String token);
    }

    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);

    void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener);
}
