// Stand-in for Firebase Auth's GetTokenResult: the ID token issued to the signed-in user.
package com.google.firebase.auth;

public class GetTokenResult {

    public final String a;

    public final long expirationTimestamp;

    public GetTokenResult(String token, long expirationTimestamp) {
        this.a = token;
        this.expirationTimestamp = expirationTimestamp;
    }

    public String getToken() {
        return a;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
