// Stand-in for Firebase Installations (FirebaseInstallations): no server registers the install, so the installation id is made and kept in this process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstallations {

    /** Lock for creating the installation id. */
    public static final Object m = new Object();

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private String fid;
    private long registeredAtMillis;

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** Makes the installation id when there is none yet, or a new registration when forced. */
    public void a(boolean forceRefresh) {
        synchronized (m) {
            if (fid == null) {
                byte[] bytes = new byte[17];
                new SecureRandom().nextBytes(bytes);
                bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
                fid = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).substring(0, 22);
            }
            if (forceRefresh || registeredAtMillis == 0L) registeredAtMillis = System.currentTimeMillis();
        }
    }

    public Task<String> getId() {
        a(false);
        synchronized (m) {
            return Tasks.forResult(fid);
        }
    }
}
