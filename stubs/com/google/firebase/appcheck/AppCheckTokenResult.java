// Stand-in for Firebase App Check's AppCheckTokenResult: an App Check token, or the error that kept one from being issued.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public class AppCheckTokenResult {

    private final String token;
    private final FirebaseException error;

    public AppCheckTokenResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }

    /** The error, or null when a token was issued. */
    public FirebaseException a() {
        return error;
    }

    /** The token. */
    public String b() {
        return token;
    }
}
