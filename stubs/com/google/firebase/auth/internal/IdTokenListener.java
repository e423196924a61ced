// Stand-in for Firebase Auth's internal IdTokenListener: told the new ID token (null when signed out) whenever it changes.
package com.google.firebase.auth.internal;

public interface IdTokenListener {

    void onIdTokenChanged(String token);
}
