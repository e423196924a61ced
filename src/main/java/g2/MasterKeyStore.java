package g2;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Names the master key that protects the secure preferences; the key is identified by its alias.
 */
public final class MasterKeyStore {
    public static final String DEFAULT_SPEC = "AES256_GCM";
    public static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    private MasterKeyStore() {
    }

    /** Returns the alias of the master key made with the given spec. */
    public static String getOrCreate(String spec) throws GeneralSecurityException, IOException {
        if (spec == null) {
            throw new GeneralSecurityException("No key spec");
        }
        return MASTER_KEY_ALIAS;
    }
}
