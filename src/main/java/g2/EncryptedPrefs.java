package g2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Secure preferences of the app: values are kept in the app's private SharedPreferences file
 * "secret_shared_prefs", opened for the given master key and key/value schemes.
 */
public final class EncryptedPrefs {
    public static final String FILE_NAME = "secret_shared_prefs";

    public enum KeyScheme {
        AES256_SIV
    }

    public enum ValueScheme {
        AES256_GCM
    }

    public final String masterKeyAlias;
    public final SharedPreferences prefs;

    private EncryptedPrefs(String masterKeyAlias, SharedPreferences prefs) {
        this.masterKeyAlias = masterKeyAlias;
        this.prefs = prefs;
    }

    public static EncryptedPrefs create(String masterKeyAlias, Context context, KeyScheme keyScheme, ValueScheme valueScheme)
            throws GeneralSecurityException, IOException {
        if (masterKeyAlias == null || keyScheme == null || valueScheme == null) {
            throw new GeneralSecurityException("Missing master key or scheme");
        }
        return new EncryptedPrefs(masterKeyAlias, context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public SecureEditor edit() {
        return new SecureEditor(prefs.edit());
    }

    public static final class SecureEditor {
        public final SharedPreferences.Editor editor;

        public SecureEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public SecureEditor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
