// Stand-in for Firebase Auth's InternalAuthProvider: what other Firebase parts use to follow the signed-in user's ID token.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {

    /** Adds a listener for ID token changes. */
    void a(IdTokenListener listener);
}
