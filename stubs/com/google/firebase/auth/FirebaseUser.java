// Stand-in for Firebase Auth's FirebaseUser: the signed-in account as this process's sign-in stand-in keeps it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {

    final String uid;
    String email;
    String displayName;
    boolean anonymous;
    final List<String> providers = new ArrayList<>();

    FirebaseUser(String uid, String email, String displayName, boolean anonymous) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public List<String> getProviders() {
        return new ArrayList<>(providers);
    }

    /** The FirebaseApp this user belongs to: the default app when one is set up, else null. */
    public FirebaseApp O2() {
        try {
            return FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.getInstance().g(this, forceRefresh);
    }
}
