// Stand-in for Firebase Auth (FirebaseAuth): Google's auth server is not reachable, so sign-in is kept in this process: a credential's identity becomes the current user, who gets a locally made ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.auth.internal.InternalAuthProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth implements InternalAuthProvider {

    private static final long TOKEN_LIFETIME_MILLIS = 3600_000L;
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;
    private final List<IdTokenListener> idTokenListeners = new ArrayList<>();
    private final List<AuthStateListener> authStateListeners = new ArrayList<>();

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = userFor(credential);
        signedIn(user);
        return Tasks.forResult(result(user));
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), null, null, true);
        signedIn(user);
        return Tasks.forResult(result(user));
    }

    public void signOut() {
        signedIn(null);
    }

    public synchronized void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    /** The user's ID token; fails when that user is not the one signed in. */
    public Task<GetTokenResult> g(FirebaseUser user, boolean forceRefresh) {
        synchronized (this) {
            if (user == null || currentUser == null || !currentUser.uid.equals(user.uid)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "There is no signed-in user."));
            }
        }
        return Tasks.forResult(tokenFor(user));
    }

    /** Adds the credential's provider to the user; the user must be the one signed in. */
    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        synchronized (this) {
            if (currentUser == null || !currentUser.uid.equals(user.uid)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "There is no signed-in user."));
            }
            if (user.providers.contains(credential.provider)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider."));
            }
            user.providers.add(credential.provider);
            user.anonymous = false;
            if (user.email == null) user.email = emailOf(credential);
        }
        signedIn(user);
        return Tasks.forResult(result(user));
    }

    @Override
    public synchronized void a(IdTokenListener listener) {
        idTokenListeners.add(listener);
    }

    private void signedIn(FirebaseUser user) {
        List<IdTokenListener> tokenListeners;
        List<AuthStateListener> stateListeners;
        synchronized (this) {
            currentUser = user;
            tokenListeners = new ArrayList<>(idTokenListeners);
            stateListeners = new ArrayList<>(authStateListeners);
        }
        String token = user == null ? null : tokenFor(user).a;
        for (IdTokenListener l : tokenListeners) l.onIdTokenChanged(token);
        for (AuthStateListener l : stateListeners) l.onAuthStateChanged(this);
    }

    private static GetTokenResult tokenFor(FirebaseUser user) {
        long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
        String token = "local." + user.uid + "." + expires;
        return new GetTokenResult(token, expires / 1000L);
    }

    private static FirebaseUser userFor(AuthCredential credential) {
        String identity = credential.idToken != null ? credential.idToken : credential.accessToken;
        String uid = UUID.nameUUIDFromBytes((credential.provider + ":" + identity).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, emailOf(credential), null, false);
        user.providers.add(credential.provider);
        return user;
    }

    private static String emailOf(AuthCredential credential) {
        String identity = credential.idToken != null ? credential.idToken : credential.accessToken;
        return identity != null && identity.contains("@") ? identity : null;
    }

    private static AuthResult result(FirebaseUser user) {
        return () -> user;
    }
}
